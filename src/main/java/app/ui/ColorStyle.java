/*
 * A Measurable holding one packed long colour. Equality and scale go through Color3, and the hash
 * uses the raw long.
 */
package app.ui;

public final class ColorStyle implements Measurable {
    public final long value;

    @Override
    public final long getDuration() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Compared with Color3.colorEquals rather than ==, while hashCode hashes the raw bits.
        return Color3.colorEquals(this.value, ((ColorStyle) obj).value);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final ShaderHolder getSpec() {
        // This style carries no shader.
        return null;
    }

    @Override
    public final float getScale() {
        return Color3.colorScale(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + Color3.toDisplayString(this.value) + ")";
    }

    public ColorStyle(long value) {
        this.value = value;
        // Only the unspecified colour reaches the argument check; the field is assigned before
        // that check either way.
        if (value != Color3.UNSPECIFIED) {
            return;
        }
        Checks.checkArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
    }
}

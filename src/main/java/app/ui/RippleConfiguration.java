/*
 * Value type whose single color is always Color3.DEFAULT_COLOR. Equality uses Color3.areEqual, and
 * toString always reports rippleAlpha as null.
 */
package app.ui;

public class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long j = Color3.DEFAULT_COLOR;
        this.color = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfiguration) || !Color3.areEqual(this.color, ((RippleConfiguration) obj).color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Derived from color alone, which is consistent with equals comparing only color.
        return Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        sb.append(Color3.describe(this.color));
        sb.append(", rippleAlpha=null)");
        return sb.toString();
    }
}

/*
 * A horizontal alignment that turns a bias between -1 and 1 into an offset inside the free space,
 * flipping the sign of the bias in right-to-left layouts. Equality and hashing use Float.compare
 * and Float.hashCode, which agree, so NaN equals NaN and 0.0 differs from -0.0.
 */
package app.ui;

/** Compose's BiasAlignment.Horizontal (mirrored in RTL); also the {@link HorizontalBias} the layouts take (done-by-rws2). */
public final class HorizontalBias2 extends HorizontalBias implements Measurer {
    public final float bias;

    public HorizontalBias2(float f) {
        super(f);
        this.bias = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias2)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias2) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final int measure(int i, int i2, LayoutDirection2 layoutDirection) {
        float f = layoutDirection == LayoutDirection2.Ltr ? this.bias : this.bias * -1.0f;
        // For i = 0, i2 = 100: bias 0 gives round(1 * 50) = 50, bias -1 gives 0, bias 1 gives 100,
        // and bias 1 in right-to-left gives 0.
        return Math.round((1.0f + f) * ((i2 - i) / 2.0f));
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndClose(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}

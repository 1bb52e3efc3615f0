/*
 * A VelocityCurve that returns a fixed dp radius converted to pixels, whatever offset it is asked
 * for.
 */
package app.ui;

public final class CornerSize implements VelocityCurve {

    public final float radius;

    public CornerSize(float collapsedSize) {
        this.radius = collapsedSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another CornerSize whose radius Dimensions.compare accepts.
        return (other instanceof CornerSize)
                && Dimensions.compare(this.radius, ((CornerSize) other).radius)
                ;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw float radius.
        return Float.hashCode(this.radius);
    }

    @Override
    public final float getFloatAt(long offset,  DensityConverter density) {
        // The offset is ignored; the result depends only on the radius and the density.
        return density.dpToPx(this.radius);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.radius  + "";
    }
}

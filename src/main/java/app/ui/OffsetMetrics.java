/*
 * Turns a packed vector into a radius: half of Offset.getDistance of its x and y, plus 10 dp
 * converted to pixels when padding is requested.
 */
package app.ui;

public abstract class OffsetMetrics {
    public static final float DEFAULT_PADDING = (float) 10;

    public static final float computeOffset(DensityConverter density, boolean applyPadding, long value) {
        // For example, a distance of 10 gives radius 5, or dpToPx(10) + 5 with padding.
        float radius = Offset.getDistance(BandsScreen.packFloats(PackedVector2.x(value), PackedVector2.y(value))) / 2.0f;
        if (applyPadding) {
            return density.dpToPx(DEFAULT_PADDING) + radius;
        }
        return radius;
    }
}

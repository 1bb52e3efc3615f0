package app.ui;

/** Where a layout is (Compose's {@code LayoutCoordinates}) under the name some callers give it; the layout node's coordinates implement it. */
public interface LayoutCoordinates extends ColorSpace2, NodeCoordinates {
    /** The top-left in the root, packed floats (x high). */
    default long positionInRoot() {
        return toSrgbLong(0L);
    }

    /** A position here in the root. */
    default long localToRoot(long position) {
        return toSrgbLong(position);
    }

    /** {@code value} rounded up to whole pixels ({@link Rounding#ceilToInt}). */
    static int ceilToInt(float value) {
        return Rounding.ceilToInt(value);
    }
}

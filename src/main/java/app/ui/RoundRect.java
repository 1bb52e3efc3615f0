package app.ui;

/**
 * A rectangle with rounded corners; each corner radius is packed as two floats (x high, y low),
 * {@link #radii} being the top-left one.
 */
public final class RoundRect extends PackedRect {
    /** The top-left corner's radii (the same as {@link #topLeft}). */
    public final long radii;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        super(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft);
        this.radii = topLeft;
    }

    public boolean isUniform() {
        return radii == topRight && radii == bottomRight && radii == bottomLeft && x(radii) == y(radii);
    }

    public static long radius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static float x(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    static float y(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}

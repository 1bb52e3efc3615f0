package app.ui;

/**
 * A rectangle with rounded corners; each corner radius is packed as two floats (x high, y low),
 * {@link #radii} being the top-left one.
 */
public final class RoundRect extends BoundsRect {
    public final float left, top, right, bottom;
    public final long radii, topRight, bottomRight, bottomLeft;

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        super(topLeft, topRight, bottomRight, bottomLeft);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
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

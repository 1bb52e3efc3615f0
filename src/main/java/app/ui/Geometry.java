package app.ui;

/** Geometry helpers (Compose's Offset/Rect constructors): two floats packed in a long, x high. */
public final class Geometry {
    private Geometry() {
    }

    /** Offset(x, y), packed. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

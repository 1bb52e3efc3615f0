package app.ui;

/** Offsets (packed float x, y) in a scaled coordinate space. */
public final class OffsetMath {
    private OffsetMath() {
    }

    /** The offset as seen after scaling by {@code scale}: each coordinate divided by it. */
    public static long scaleOffset(float scale, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) / scale;
        float y = Float.intBitsToFloat((int) offset) / scale;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}

package app.ui;

/**
 * A boxed two-float value packed into one long (x or width in the high 32 bits, y or height in the
 * low ones), as it is kept in a state; also a frame time in nanoseconds where callers box one.
 */
public final class FrameTime extends Offset implements ActiveValue {
    /** An Offset too: ComposeDialogContent reads a state's FrameTime as one (equals/hashCode/toString are Offset's). */
    public FrameTime(long packedValue) {
        super(packedValue);
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /** Both halves multiplied by the factor. */
    public static long scale(float factor, long packed) {
        return pack(x(packed) * factor, y(packed) * factor);
    }

    /** The difference of two packed values, half by half. */
    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }
}

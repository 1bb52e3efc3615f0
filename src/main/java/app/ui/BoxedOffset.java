package app.ui;

/**
 * A 2-D offset in pixels ({@link Offset}, under the short name the plot's touch handler DragSelector makes it by), packed as two floats in a long (x in the high 32 bits),
 * with the arithmetic of packed offsets as statics under the compact names the gesture code uses.
 */
public final class BoxedOffset extends Offset {
    /** The packed value, under its compact name. */
    public final long o;

    public BoxedOffset(long packedValue) {
        super(packedValue);
        this.o = packedValue;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** a - b. */
    public static long oo(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** a + b. */
    public static long oO(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    /** The offset times {@code factor}. */
    public static long Oo(float factor, long offset) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** The offset divided by {@code divisor}. */
    public static long O(float divisor, long offset) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    /** The distance from the origin. */
    public static float I(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean l(long a, long b) {
        return a == b;
    }

    public static String toStringImpl(long offset) {
        if ((offset & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + x(offset) + ", " + y(offset) + ')';
    }

    public static String OO(long offset) {
        return toStringImpl(offset);
    }
}

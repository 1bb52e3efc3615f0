package app.ui;

/**
 * A size or an offset: two floats packed in a long (x or width high, y or height low), boxed;
 * {@link #UNSPECIFIED} (two NaNs) means none.
 */
public final class PackedVector2 {
    public static final long UNSPECIFIED = 9205357640488583168L;

    public final long value;
    public final long packed;
    public final long packedValue;

    public PackedVector2(long value) {
        this.value = value;
        this.packed = value;
        this.packedValue = value;
    }

    public static float x(long v) {
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static float y(long v) {
        return Float.intBitsToFloat((int) v);
    }

    public static float unpackX(long v) {
        return x(v);
    }

    public static float unpackY(long v) {
        return y(v);
    }

    public static float unpackWidth(long v) {
        return x(v);
    }

    public static float unpackHeight(long v) {
        return y(v);
    }

    /** The smaller side of a size. */
    public static float getSize(long v) {
        return Math.min(Math.abs(x(v)), Math.abs(y(v)));
    }

    public static boolean isUnset(long v) {
        return v == UNSPECIFIED;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    public static boolean sameSize(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedVector2 && ((PackedVector2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return value == UNSPECIFIED ? "Unspecified" : "(" + x(value) + ", " + y(value) + ")";
    }
}

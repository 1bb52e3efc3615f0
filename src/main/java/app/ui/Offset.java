/*
 * Represents a 2D offset packed into one long, with the float bits of x in the high 32 bits and
 * those of y in the low 32 bits. The static helpers unpack both halves, apply the arithmetic per
 * component and repack, so callers can work on raw longs without allocating. Instances only wrap a
 * long for equality, hashing and printing.
 */
package app.ui;

public class Offset {
    public final long packedValue;

    public Offset(long l) {
        this.packedValue = l;
    }

    /**
     * Returns the Euclidean length; for x 3 and y 4 it returns sqrt(16+9) = 5.
     */
    public static final float getDistance(long l) {
        float f = Float.intBitsToFloat((int)(l >> 32));
        float f2 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        return (float)Math.sqrt(f2 * f2 + f * f);
    }

    /**
     * Divides each component by f, so (4, 6) over 2 gives (2, 3). An f of 0 yields infinities or
     * NaN by the usual float rules.
     */
    public static final long div(float f, long l) {
        float f2 = Float.intBitsToFloat((int)(l >> 32)) / f;
        float f3 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) / f;
        long l2 = Float.floatToRawIntBits(f2);
        // The mask on the low part keeps the sign-extended bits of a negative y from overwriting x
        // in the high half.
        return Float.floatToRawIntBits(f3) & 0xFFFFFFFFL | l2 << 32;
    }

    public static final boolean equals_impl0(long l, long l2) {
        return l == l2;
    }

    public static long copy$default(long l, float f, int n) {
        float f2 = (n & 1) != 0 ? Float.intBitsToFloat((int)(l >> 32)) : 0.0f;
        float f3 = (n & 2) != 0 ? Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) : f;
        return (long)Float.floatToRawIntBits(f2) << 32 | Float.floatToRawIntBits(f3) & 0xFFFFFFFFL;
    }

    /**
     * Subtracts componentwise, so (5, 7) minus (1, 2) gives (4, 5).
     */
    public static final long minus(long l, long l2) {
        float f = Float.intBitsToFloat((int)(l >> 32)) - Float.intBitsToFloat((int)(l2 >> 32));
        float f2 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) - Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL));
        return (long)Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
    }

    /**
     * Adds componentwise, so (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long plus(long l, long l2) {
        float f = Float.intBitsToFloat((int)(l2 >> 32)) + Float.intBitsToFloat((int)(l >> 32));
        float f2 = Float.intBitsToFloat((int)(l2 & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(l & 0xFFFFFFFFL));
        long l3 = Float.floatToRawIntBits(f);
        return Float.floatToRawIntBits(f2) & 0xFFFFFFFFL | l3 << 32;
    }

    /**
     * Scales both components, so (2, 3) times 1.5 gives (3, 4.5).
     */
    public static final long times(float f, long l) {
        float f2 = Float.intBitsToFloat((int)(l >> 32)) * f;
        float f3 = Float.intBitsToFloat((int)(l & 0xFFFFFFFFL)) * f;
        long l2 = Float.floatToRawIntBits(f2);
        return Float.floatToRawIntBits(f3) & 0xFFFFFFFFL | l2 << 32;
    }

    public static String toString_impl(long l) {
        // both components NaN marks the unspecified offset
        if ((0x7FFFFFFF7FFFFFFFL & l) != PackedVector2.UNSPECIFIED) {
            // Each component is printed through UiHelpers2.toStringAsFixed. The mask in the test
            // above clears both sign bits before the comparison.
            return "Offset(" + UiHelpers2.toStringAsFixed(Float.intBitsToFloat((int)(l >> 32))) + ", " + UiHelpers2.toStringAsFixed(Float.intBitsToFloat((int)(l & 0xFFFFFFFFL))) + ")";
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Offset) {
            long l = ((Offset)object).packedValue;
            // Equality compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns
            // are equal.
            if (this.packedValue == l) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return Offset.toString_impl(this.packedValue);
    }

    /** The same helpers under the names some callers use. */
    public static String toStringImpl(long l) {
        return toString_impl(l);
    }

    public static String format(long l) {
        return toString_impl(l);
    }

    public static boolean isEqual(long l, long l2) {
        return equals_impl0(l, l2);
    }
}

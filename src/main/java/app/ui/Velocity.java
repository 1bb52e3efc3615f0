package app.ui;

/** A 2-D velocity in pixels per second, packed x (high) and y (low) as float bits. */
public final class Velocity {
    public static final long ZERO = 0L;

    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** {@code packed} with x and/or y replaced; bit 1 of {@code keep} keeps x, bit 2 keeps y. */
    public static long copy(long packed, float x, float y, int keep) {
        return pack((keep & 1) != 0 ? getX(packed) : x, (keep & 2) != 0 ? getY(packed) : y);
    }

    /** The velocity along the main axis of a one-dimensional scroll (its y, or x when y is zero). */
    public static float toFloat(long packed) {
        float y = getY(packed);
        return y != 0.0f ? y : getX(packed);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Velocity && ((Velocity) other).packedValue == this.packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "(" + getX(this.packedValue) + ", " + getY(this.packedValue) + ") px/sec";
    }
}

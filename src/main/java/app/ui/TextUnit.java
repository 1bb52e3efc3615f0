package app.ui;

/**
 * A text size or letter spacing: packed in a long with its unit in the high 32 bits
 * ({@link TextUnitType}) and the float value in the low 32; boxed in an instance when passed as an object.
 */
public final class TextUnit {
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;
    /** No unit and a NaN value. */
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);
    public static final TextUnitType[] TYPES = TextUnitType.values();
    public static final TextUnitType[] UNITS = TYPES;

    public final long value;

    public TextUnit(long value) {
        this.value = value;
    }

    public long packed() {
        return value;
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(value, SP);
    }

    public static long sp(double value) {
        return pack((float) value, SP);
    }

    public static long getSp(int value) {
        return sp(value);
    }

    public static long ofInt(int value) {
        return sp(value);
    }

    public static long ofDouble(double value) {
        return sp(value);
    }

    public static long spOf(double value) {
        return sp(value);
    }

    public static long intToLongBits(int value) {
        return sp(value);
    }

    public static long unitFor(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float unpackFloat(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float getValue(long packed) {
        return unpackFloat(packed);
    }

    public static boolean isSp(long packed) {
        return unitFor(packed) == SP;
    }

    public static boolean isUnspecified(long packed) {
        return unitFor(packed) == 0L;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static String formatPacked(long packed) {
        long unit = unitFor(packed);
        if (unit == SP) {
            return unpackFloat(packed) + ".sp";
        }
        if (unit == EM) {
            return unpackFloat(packed) + ".em";
        }
        return "Unspecified";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextUnit && ((TextUnit) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return formatPacked(value);
    }
}

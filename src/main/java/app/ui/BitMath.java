/*
 * Static sizing helpers for a table: growth, shrink and capacity steps, plus a mask that covers
 * every bit up to a value's highest set bit.
 */
package app.ui;

public abstract class BitMath {
    public static final long[] masks = {-9187201950435737345L, -1L};

    public static final int highestBitMask(int value) {
        // For value 5, the 29 leading zeros give -1 >>> 29 = 7; zero or negative input yields 0.
        return value > 0 ? -1 >>> Integer.numberOfLeadingZeros(value) : 0;
    }

    static {
        new GapBuffer(0);
    }

    public static final GapBuffer newBuffer() {
        return new GapBuffer();
    }

    public static final int nextSize(int value) {
        return value == 0 ? 6 : value * 2 + 1;
    }

    public static final int shrinkSize(int value) {
        return value == 7 ? 6 : value - value / 8;
    }

    /** The capacity a map needs to hold {@code size} entries without growing (7/8 load). */
    public static final int requiredCapacity(int size) {
        return growSize(size);
    }

    public static final int growSize(int value) {
        return value == 7 ? 8 : value + (value - 1) / 7;
    }
}

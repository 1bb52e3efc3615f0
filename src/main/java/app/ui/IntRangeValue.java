/*
 * Integer range, stepping by 1 unless a step is given, whose equality treats every empty range as
 * equal and otherwise compares first and last.
 */
package app.ui;

public final class IntRangeValue extends IntRange {
    /**
     * first is 1 and last is 0, so this range is empty.
     */
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    /**
     * Builds 0..i inclusive, so 4 gives 0..4 and any i below 0 gives an empty range.
     */
    public IntRangeValue(int i) {
        super(0, i, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRangeValue) {
            // Two empty ranges are equal whatever their bounds. Otherwise both bounds must match.
            if (!isEmpty() || !((IntRangeValue) obj).isEmpty()) {
                IntRange intRange = (IntRangeValue) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, consistent with equals. The range 2..5 hashes to
            // 2*31 + 5 = 67.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    public IntRangeValue(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

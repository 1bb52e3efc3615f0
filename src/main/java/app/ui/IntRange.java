package app.ui;

/**
 * An arithmetic progression of ints (kotlin's {@code IntProgression} under the name the app's code
 * uses; {@link IntRangeValue} is the range with step 1). Its iterator is an {@link IndexIterator}.
 */
public class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);
    /** The first and the last value (kotlin's IntRange.start/endInclusive). */
    public final int start;
    public final int endInclusive;

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.start = this.first;
        this.endInclusive = this.last;
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    /** The range {@code start..endInclusive} by 1. */
    public IntRange(int start, int endInclusive) {
        this(start, endInclusive, 1);
    }

    /** Whether {@code value} is one of the values (a range by 1: between first and last). */
    public boolean contains(int value) {
        if (step == 1) {
            return first <= value && value <= last;
        }
        for (int v : this) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(Integer value) {
        return value != null && contains(value.intValue());
    }

    @Override
    public final IndexIterator iterator() {
        return new IndexIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        IntRange o = (IntRange) other;
        return (isEmpty() && o.isEmpty()) || (this.first == o.first && this.last == o.last && this.step == o.step);
    }

    @Override
    public int hashCode() {
        return isEmpty() ? -1 : (this.first * 31 + this.last) * 31 + this.step;
    }

    @Override
    public String toString() {
        return this.step > 0 ? this.first + ".." + this.last + " step " + this.step : this.first + " downTo " + this.last + " step " + -this.step;
    }
}

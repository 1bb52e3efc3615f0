package app.ui;

/**
 * An arithmetic progression of ints (kotlin's {@code IntProgression} under the name the app's code
 * uses; {@link IntRangeValue} is the range with step 1). Its iterator is an {@link IndexIterator}.
 */
public class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
    }

    /** The range {@code start..endInclusive} by 1. */
    public IntRange(int start, int endInclusive) {
        this(start, endInclusive, 1);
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

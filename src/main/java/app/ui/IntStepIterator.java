package app.ui;

/**
 * The iterator of an {@link IntStepRange}: an {@link IndexIterator} whose {@link #hasNextValue}
 * (its {@code hasMore} under the sync service's name) holds until the last value was taken.
 */
public final class IntStepIterator extends IndexIterator {
    public boolean hasNextValue;

    public IntStepIterator(int first, int last, int step) {
        super(first, last, step);
        this.hasNextValue = this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        this.hasNextValue = this.hasMore;
        return value;
    }
}

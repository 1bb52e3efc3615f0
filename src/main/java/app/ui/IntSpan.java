package app.ui;

/** The ints from {@code first} to {@code last} by {@code step} under the name the sync service builds them by (see {@link IntStepRange}). */
public final class IntSpan extends IntStepRange {
    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}

package app.ui;

/** An int progression whose iterator is an {@link IntStepIterator} (the sync service walks the bass points with it). */
public class IntStepRange extends IntProgression {
    public IntStepRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntStepIterator iterator() {
        return new IntStepIterator(first, last, step);
    }
}

package app.ui;

/** The ints from {@link #first} towards {@link #last} by {@link #step}. */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = step > 0 ? (first > last ? first - 1 : last - Math.floorMod(last - first, step))
                : (first < last ? first + 1 : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(this.first, this.last, this.step);
    }
}

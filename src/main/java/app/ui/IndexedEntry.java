package app.ui;

/** One run of a lazy layout's items (Compose's IntervalList.Interval): where it starts, how many, and its content. */
public final class IndexedEntry {
    public final int startIndex;
    public final int size;
    public final Object value;
    /** {@link #value} under the name the grid's span lookup reads. */
    public final Object node;

    public IndexedEntry(int startIndex, int size, Object value) {
        if (startIndex < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0, but was " + startIndex);
        }
        if (size <= 0) {
            throw new IllegalArgumentException("size should be > 0, but was " + size);
        }
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
        this.node = value;
    }
}

package app.ui;

/**
 * A read-only state flow ({@code StateFlow}, what {@code asStateFlow()} gives): it always has a
 * value, the one of the mutable state flow behind it, and collecting it collects that flow.
 */
public class StateFlow extends ModeState implements CollectableFlow {
    public StateFlow(StateHolder5 source) {
        super(source);
    }

    /** A state flow of its own, holding null until it is set through {@link #source}. */
    public StateFlow() {
        this(StateFlows.create(null));
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return this.source.collect(collector, continuation);
    }

    // ---- The lazy layouts' item intervals (Compose's MutableIntervalList), which the build merged
    // under this name: a lazy grid's content keeps its items here (ObservableHolder.stateRecord). ----

    /** The number of items in all the intervals ({@link #size} is the same, under the item providers' name). */
    public int count;
    public int size;
    private final java.util.ArrayList intervals = new java.util.ArrayList();

    /** Adds a run of {@code size} items with the given content after the others. */
    public final void addInterval(int size, Object value) {
        if (size < 0) {
            throw new IllegalArgumentException("size should be >=0, but was " + size);
        }
        if (size == 0) {
            return;
        }
        this.intervals.add(new IndexedEntry(this.count, size, value));
        this.count += size;
        this.size = this.count;
    }

    /** The interval that holds the item at {@code index}. */
    public final IndexedEntry lookup(int index) {
        if (index < 0 || index >= this.count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + this.count);
        }
        int low = 0;
        int high = this.intervals.size() - 1;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (((IndexedEntry) this.intervals.get(mid)).startIndex <= index) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return (IndexedEntry) this.intervals.get(low);
    }
}

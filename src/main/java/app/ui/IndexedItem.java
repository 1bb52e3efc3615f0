package app.ui;

/** An item of a lazy layout: its index and its offset from the viewport start. */
public final class IndexedItem {
    public final int index;
    public final int offset;

    public IndexedItem(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}

package app.ui;

/** One measured page of a pager: its index, key, size and its offset in the viewport. */
public final class PageInfo {
    public final int index;
    public final Object key;
    public final int size;
    public int offset;

    public PageInfo(int index, Object key, int size, int offset) {
        this.index = index;
        this.key = key;
        this.size = size;
        this.offset = offset;
    }

    /** Moves the page by {@code delta} pixels along the main axis. */
    public final void scrollBy(int delta) {
        this.offset += delta;
    }
}

package app.ui;

/** A visible item of a lazy list: its index, key, offset from the viewport start and size. */
public final class ItemInfo {
    public final int index;
    public final Object key;
    public final int offset;
    public final int size;

    public ItemInfo(int index, Object key, int offset, int size) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.size = size;
    }
}

package app.ui;

/** The keys of a lazy list's items and their indices (Compose's {@code LazyLayoutKeyIndexMap}). */
public interface KeyIndexMap {
    /** The index of the item with {@code key}, or -1. */
    int getIndex(Object key);

    /** The key of the item at {@code index}, or null. */
    Object getKey(int index);
}

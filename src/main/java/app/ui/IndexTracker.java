package app.ui;

import java.util.Arrays;

/**
 * The states a derived state read while it computed, each with the nesting level it was first
 * read at (Compose's {@code MutableObjectIntMap} of dependencies): keys and {@link #values} side by side.
 */
public final class IndexTracker {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    public int size;

    /** The index of {@code key}, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** Sets {@code key} to {@code value} (added when new). */
    public void insert(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        size = 0;
    }
}

package app.ui;

/**
 * Values by long key in sorted arrays (androidx's LongSparseArray): a removed value is marked
 * {@link CoroutineBuilders#DELETED} and {@link #garbage} set, the arrays are compacted on the next
 * insert. Callers read {@link #keys}, {@link #values} and {@link #size} directly.
 */
public final class PooledList {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public PooledList(int initialCapacity) {
        this.keys = new long[Math.max(initialCapacity, 1)];
        this.values = new Object[Math.max(initialCapacity, 1)];
    }

    /** Puts {@code value} under {@code key}, replacing the one there. */
    public void add(long key, Object value) {
        int index = StreamUtils.binarySearchLong(keys, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (index < size && values[index] == CoroutineBuilders.DELETED) {
            keys[index] = key;
            values[index] = value;
            return;
        }
        if (garbage && size >= keys.length) {
            compact();
            index = ~StreamUtils.binarySearchLong(keys, size, key);
        }
        if (size >= keys.length) {
            int capacity = size * 2;
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }

    private void compact() {
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != CoroutineBuilders.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        for (int i = kept; i < size; i++) {
            values[i] = null;
        }
        size = kept;
        garbage = false;
    }
}

package app.ui;

/** A small map from alignment lines to their positions (int values), kept in insertion order. */
public final class AlignmentLinesMap {
    public Object[] keys;
    public int[] values;
    public int size;

    public AlignmentLinesMap() {
        this(4);
    }

    public AlignmentLinesMap(int capacity) {
        this.keys = new Object[capacity];
        this.values = new int[capacity];
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Preconditions.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public int getOrDefault(Object key, int defaultValue) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : defaultValue;
    }

    public void put(Object key, int value) {
        int index = indexOf(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        if (size == keys.length) {
            int capacity = Math.max(4, size * 2);
            keys = java.util.Arrays.copyOf(keys, capacity);
            values = java.util.Arrays.copyOf(values, capacity);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }

    public void clear() {
        java.util.Arrays.fill(keys, 0, size, null);
        size = 0;
    }
}

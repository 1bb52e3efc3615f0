package app.ui;

/**
 * The per-thread values of a snapshot thread-local: thread ids in ascending order with their
 * values. It is never changed once shared; {@link #with} gives a new map.
 */
public final class ThreadValueMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of {@code key}, or a negative number when the map doesn't hold it. */
    public int find(long key) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midKey = keys[mid];
            if (midKey < key) {
                low = mid + 1;
            } else if (midKey > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /** A copy holding {@code key -> value} besides the entries whose value isn't null. */
    public ThreadValueMap with(long key, Object value) {
        int count = 1;
        for (int i = 0; i < size; i++) {
            if (values[i] != null && keys[i] != key) {
                count++;
            }
        }
        long[] newKeys = new long[count];
        Object[] newValues = new Object[count];
        int dest = 0;
        boolean placed = false;
        for (int i = 0; i < size; i++) {
            if (values[i] == null || keys[i] == key) {
                continue;
            }
            if (!placed && keys[i] > key) {
                newKeys[dest] = key;
                newValues[dest++] = value;
                placed = true;
            }
            newKeys[dest] = keys[i];
            newValues[dest++] = values[i];
        }
        if (!placed) {
            newKeys[dest] = key;
            newValues[dest] = value;
        }
        return new ThreadValueMap(count, newKeys, newValues);
    }
}

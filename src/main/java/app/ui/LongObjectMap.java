/*
 * A persistent map from long keys to values, kept as parallel arrays sorted by key. put never
 * changes the receiver; it returns a new map with the entry inserted in order and entries with
 * null values dropped. indexOfKey binary-searches the first size keys and encodes a miss as minus
 * the insertion point minus one.
 */
package app.ui;

public final class LongObjectMap {
    public final int size;
    public final long[] timestamps;
    public final Object[] values;

    public LongObjectMap(int size, long[] timestamps, Object[] values) {
        this.size = size;
        this.timestamps = timestamps;
        this.values = values;
    }

    public final LongObjectMap put(long key, Object value) {
        Object[] current = this.values;
        int length = current.length;
        // count covers the whole values array, not only the first size slots, and sets the new
        // length to count + 1.
        int count = 0;
        for (int k = 0; k < length; k++) {
            if (current[k] != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int oldSize = this.size;
            long[] oldKeys = this.timestamps;
            Object[] oldValues = this.values;
            int target = 0;
            int source = 0;
            while (true) {
                if (target >= newSize || source >= oldSize) {
                    break;
                }
                long oldKey = oldKeys[source];
                Object oldValue = oldValues[source];
                // The first old key greater than key marks the insertion point. Example: for keys
                // [2, 8], put(5) copies 2, inserts 5, then copies 8, giving [2, 5, 8].
                if (oldKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (oldValue != null) {
                    newKeys[target] = oldKey;
                    newValues[target] = oldValue;
                    target++;
                }
                source++;
            }
            // No larger key was found, so the new entry goes last, at index count.
            if (source == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long remainingKey = oldKeys[source];
                    Object remainingValue = oldValues[source];
                    if (remainingValue != null) {
                        newKeys[target] = remainingKey;
                        newValues[target] = remainingValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }

    public final int indexOfKey(long key) {
        int count = this.size;
        int index = -2;
        if (count != 0) {
            if (count != 1) {
                int high = count - 1;
                int low = 0;
                while (true) {
                    if (low > high) {
                        // A miss returns -(insertion point) - 1. For keys [2, 5, 8] and key 6, low
                        // ends at 2 and the result is -3.
                        index = (-low) - 1;
                        break;
                    }
                    int mid = (low + high) >>> 1;
                    long comparison = Long.compare(this.timestamps[mid] - key, 0L);
                    if (comparison < 0) {
                        low = mid + 1;
                    } else {
                        if (comparison <= 0) {
                            return mid;
                        }
                        high = mid - 1;
                    }
                }
            } else {
                // The single-key case answers directly with the same encoding: 0 on a match, -1 if
                // key sorts first, and -2 if it sorts after.
                long first = this.timestamps[0];
                if (first == key) {
                    index = 0;
                } else if (first > key) {
                    index = -1;
                } else {
                    index = -2;
                }
            }
            return index;
        }
        // An empty map gives -1, which is insertion point 0.
        index = -1;
        return index;
    }
}

/*
 * An index-addressed array of objects that grows on demand: reads past the end return null instead
 * of throwing, and writes past the end replace the backing AtomicReferenceArray with a larger
 * copy.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> table = this.array;
        if (index < table.length()) {
            return table.get(index);
        }
        return null;
    }

    public final void set(int index, Item value) {
        AtomicReferenceArray<Object> tableA = this.array;
        int size = tableA.length();
        if (index < size) {
            tableA.set(index, value);
            return;
        }
        // Grows to the larger of index + 1 and twice the old size; e.g. size 4 and index 5 give 8,
        // while size 4 and index 10 give 11.
        int newCapacity = index + 1;
        int doubled = size * 2;
        AtomicReferenceArray<Object> tableB = new AtomicReferenceArray<>(newCapacity < doubled ? doubled : newCapacity);
        for (int i = 0; i < size; i++) {
            tableB.set(i, tableA.get(i));
        }
        tableB.set(index, value);
        this.array = tableB;
    }
}

package app.ui;

import java.util.Arrays;
import java.util.Objects;

/**
 * The store of a map being built (kotlin's MapBuilder): entries in insertion order in parallel
 * arrays, {@link #presenceArray} marking removed slots with -1; {@link #build()} freezes it.
 * Its iterators ({@link MapIterator2}) walk the slots up to {@link #length}.
 */
public class MutableMapStore {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presenceArray = new int[8];
    /** Slots used so far, removed ones included. */
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** {@link #checkIsMutable()} under the name the map's entries call it by. */
    public final void ensureMutable() {
        checkIsMutable();
    }

    public final int findKey(Object key) {
        for (int i = 0; i < this.length; i++) {
            if (this.presenceArray[i] >= 0 && Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int index = findKey(key);
        return index >= 0 ? this.values[index] : null;
    }

    public final Object put(Object key, Object value) {
        checkIsMutable();
        int index = findKey(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.length == this.keys.length) {
            int capacity = this.length * 2;
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
            this.presenceArray = Arrays.copyOf(this.presenceArray, capacity);
        }
        this.keys[this.length] = key;
        this.values[this.length] = value;
        this.presenceArray[this.length] = this.length;
        this.length++;
        this.size++;
        this.modCount++;
        return null;
    }

    public final void removeEntryAt(int index) {
        this.keys[index] = null;
        this.values[index] = null;
        this.presenceArray[index] = -1;
        this.size--;
        this.modCount++;
    }

    public final MutableMapStore build() {
        checkIsMutable();
        this.isReadOnly = true;
        return this;
    }
}

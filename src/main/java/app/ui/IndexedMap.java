package app.ui;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A small map that keeps its entries in insertion order in two arrays; {@link #entryCount} entries
 * are in use. Its entry set is a {@link CollectionView} of kind 0.
 */
public class IndexedMap extends AbstractMap {
    public Object[] keys;
    public Object[] values;
    public int entryCount;

    public IndexedMap(int capacity) {
        this.keys = new Object[Math.max(capacity, 1)];
        this.values = new Object[Math.max(capacity, 1)];
    }

    public IndexedMap() {
        this(8);
    }

    public final int indexOfKey(Object key) {
        for (int i = 0; i < this.entryCount; i++) {
            if (java.util.Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : this.values[index];
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = this.values[index];
            this.values[index] = value;
            return old;
        }
        if (this.entryCount == this.keys.length) {
            this.keys = java.util.Arrays.copyOf(this.keys, this.entryCount * 2);
            this.values = java.util.Arrays.copyOf(this.values, this.entryCount * 2);
        }
        this.keys[this.entryCount] = key;
        this.values[this.entryCount] = value;
        this.entryCount++;
        return null;
    }

    @Override
    public final Object remove(Object key) {
        int index = indexOfKey(key);
        return index < 0 ? null : removeAt(index);
    }

    public final Object removeAt(int index) {
        Object old = this.values[index];
        int tail = this.entryCount - index - 1;
        System.arraycopy(this.keys, index + 1, this.keys, index, tail);
        System.arraycopy(this.values, index + 1, this.values, index, tail);
        this.entryCount--;
        this.keys[this.entryCount] = null;
        this.values[this.entryCount] = null;
        return old;
    }

    @Override
    public final void clear() {
        java.util.Arrays.fill(this.keys, 0, this.entryCount, null);
        java.util.Arrays.fill(this.values, 0, this.entryCount, null);
        this.entryCount = 0;
    }

    @Override
    public final Set entrySet() {
        return new CollectionView(this, 0);
    }
}

package app.ui;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * A map kept in two arrays in insertion order (androidx's {@code ArrayMap}), with the short
 * names its key set calls: {@link #oO} the size, {@link #ll} the key at an index, {@link #Oo} the
 * index of a key, {@link #Il} removal at an index, {@link #lI} removal of a key, {@link #O} containment.
 */
public class ArrayBackedMap extends AbstractMap<Object, Object> {
    public int oO;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    /** The index of {@code key}, or -1. */
    public int Oo(Object key) {
        for (int i = 0; i < oO; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The key at {@code index}. */
    public Object ll(int index) {
        return keys[index];
    }

    /** The value at {@code index}. */
    public Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at {@code index}; returns its value. */
    public Object Il(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, oO - index - 1);
        System.arraycopy(values, index + 1, values, index, oO - index - 1);
        oO--;
        keys[oO] = null;
        values[oO] = null;
        return old;
    }

    /** Removes {@code key}; returns its value or null. */
    public Object lI(Object key) {
        int index = Oo(key);
        return index >= 0 ? Il(index) : null;
    }

    /** Whether every element of {@code collection} is a key. */
    public boolean O(Collection collection) {
        for (Object element : collection) {
            if (Oo(element) < 0) {
                return false;
            }
        }
        return true;
    }

    public boolean O(Set set) {
        return O((Collection) set);
    }

    @Override
    public int size() {
        return oO;
    }

    @Override
    public boolean isEmpty() {
        return oO == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return Oo(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = Oo(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = Oo(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (oO == keys.length) {
            keys = Arrays.copyOf(keys, oO * 2);
            values = Arrays.copyOf(values, oO * 2);
        }
        keys[oO] = key;
        values[oO] = value;
        oO++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        return lI(key);
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, oO, null);
        Arrays.fill(values, 0, oO, null);
        oO = 0;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    int index;

                    @Override
                    public boolean hasNext() {
                        return index < oO;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        if (index >= oO) {
                            throw new NoSuchElementException();
                        }
                        int at = index++;
                        return new SimpleEntry<>(keys[at], values[at]);
                    }

                    @Override
                    public void remove() {
                        Il(--index);
                    }
                };
            }

            @Override
            public int size() {
                return oO;
            }
        };
    }
}

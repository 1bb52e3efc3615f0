package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map that keeps its first {@link #maxArraySize} keys in a sorted array and the rest in a sorted
 * overflow map (protobuf's {@code SmallSortedMap}, for a message's extensions by field number).
 * Once made immutable ({@link #makeImmutable}) it refuses changes.
 */
public class SortedEntryMap extends AbstractMap {
    public final int maxArraySize;
    private final ArrayList<Entry> entries = new ArrayList<>();
    private SortedMap overflow = Collections.emptySortedMap();
    private boolean immutable;

    /** One array entry: a comparable key and its value (the value may change). */
    public final class Entry implements Map.Entry, Comparable<Entry> {
        public final Comparable key;
        public Object value;

        Entry(Comparable key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkMutable();
            Object old = this.value;
            this.value = newValue;
            return old;
        }

        @Override
        public int compareTo(Entry other) {
            return this.key.compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Map.Entry && java.util.Objects.equals(this.key, ((Map.Entry) o).getKey())
                    && java.util.Objects.equals(this.value, ((Map.Entry) o).getValue());
        }

        @Override
        public int hashCode() {
            return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public SortedEntryMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
    }

    public final void makeImmutable() {
        if (!this.immutable) {
            this.overflow = this.overflow.isEmpty() ? Collections.emptySortedMap() : Collections.unmodifiableSortedMap(this.overflow);
            this.immutable = true;
        }
    }

    public final boolean isImmutable() {
        return this.immutable;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** The array entries, in key order. */
    public final java.util.List entryList() {
        return this.entries;
    }

    /** The entries beyond the array, in key order. */
    public final SortedMap overflowEntries() {
        return this.overflow;
    }

    private SortedMap mutableOverflow() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return this.overflow;
    }

    /** The index of {@code key} in {@code entries} (map entries in key order), or {@code -(insertion point) - 1}; {@link FieldTable}'s too. */
    static int binarySearch(java.util.List entries, Comparable key) {
        int low = 0;
        int high = entries.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(((Map.Entry) entries.get(mid)).getKey());
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    @Override
    public int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return binarySearch(this.entries, (Comparable) key) >= 0 || this.overflow.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        int index = binarySearch(this.entries, (Comparable) key);
        return index >= 0 ? this.entries.get(index).value : this.overflow.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        Comparable k = (Comparable) key;
        int index = binarySearch(this.entries, k);
        if (index >= 0) {
            return this.entries.get(index).setValue(value);
        }
        int insert = -(index + 1);
        if (insert >= this.maxArraySize) {
            return mutableOverflow().put(key, value);
        }
        if (this.entries.size() == this.maxArraySize) {
            Entry last = this.entries.remove(this.maxArraySize - 1);
            mutableOverflow().put(last.key, last.value);
        }
        this.entries.add(insert, new Entry(k, value));
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = binarySearch(this.entries, (Comparable) key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        return this.overflow.isEmpty() ? null : this.overflow.remove(key);
    }

    /** Removes the array entry at {@code index}; the first overflow entry moves into the array. */
    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        Object removed = this.entries.remove(index).value;
        if (!this.overflow.isEmpty()) {
            java.util.Iterator it = mutableOverflow().entrySet().iterator();
            Map.Entry first = (Map.Entry) it.next();
            this.entries.add(new Entry((Comparable) first.getKey(), first.getValue()));
            it.remove();
        }
        return removed;
    }

    @Override
    public void clear() {
        checkMutable();
        this.entries.clear();
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public Set entrySet() {
        return new CollectionView(this, 1);
    }
}

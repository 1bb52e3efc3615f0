/*
 * Provides a Map.Entry view of one slot in a MapBuilder's parallel keys and values arrays. The
 * builder's modCount is captured at creation and checked on every read or write, so the entry
 * stops working once that count changes.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntry implements Map.Entry, ScopeMarker {

    public final int expectedModCount;
    public final MapBuilder map;
    public final int index;

    public MapEntry(MapBuilder map, int i) {
        Preconditions.checkNotNullParameter(map, "map");
        this.map = map;
        this.index = i;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Map.Entry whose key and value match, regardless of its class, as Map.Entry
        // requires.
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (Preconditions.areEqual(entry.getKey(), getKey())
                    && Preconditions.areEqual(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        checkForComodification();
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        checkForComodification();
        Object[] objArr = this.map.values;
        // The values array is allocated lazily by setValue, so it may still be null here.
        Preconditions.checkNotNull(objArr);
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counted as 0, follows the Map.Entry contract, so it
        // agrees with equals.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public Object setValue(Object newValue) {
        checkForComodification();
        MapBuilder thisVar = this.map;
        thisVar.ensureMutable();
        Object[] objArr = thisVar.values;
        // Allocates the values array on first write.
        if (objArr == null) {
            // A new values array matches the keys array length so every key slot has a value slot.
            int capacity = thisVar.keys.length;
            if (capacity < 0) {
                throw new IllegalArgumentException("capacity must be non-negative.");
            }
            objArr = new Object[capacity];
            thisVar.values = objArr;
        }
        int i = this.index;
        Object obj = objArr[i];
        objArr[i] = newValue;
        // Returns the previous value, which is null for a freshly allocated array.
        return obj;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

package app.ui;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an {@link IndexedMap}'s entries in order; remove() drops the last one returned. */
public final class IndexedMapIterator implements Iterator {
    public final IndexedMap map;
    public int index;
    public int lastIndex = -1;

    public IndexedMapIterator(IndexedMap map) {
        this.map = map;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.map.entryCount;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        this.lastIndex = i;
        return new AbstractMap.SimpleEntry(this.map.keys[i], this.map.values[i]) {
            @Override
            public Object setValue(Object value) {
                map.values[i] = value;
                return super.setValue(value);
            }
        };
    }

    @Override
    public final void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        this.map.removeAt(this.lastIndex);
        this.index = this.lastIndex;
        this.lastIndex = -1;
    }
}

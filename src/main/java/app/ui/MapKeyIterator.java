package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates an array map by index: its keys (kind 0) or its values. */
public final class MapKeyIterator implements Iterator {
    public final ArrayBackedMap map;
    public final int kind;
    public int index;
    public int size;
    public boolean canRemove;

    public MapKeyIterator(ArrayBackedMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.size = map.size();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object key = map.ll(index);
        index++;
        canRemove = true;
        return kind == 0 ? key : map.get(key);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        index--;
        map.Il(index);
        size--;
        canRemove = false;
    }
}

package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an array map by index: kind 0 its keys, kind 1 its values; remove() drops the last entry seen. */
public final class ArrayMapIterator implements Iterator {
    public final ArrayMapStore map;
    public final int kind;
    public int size;
    public int index;
    public boolean canRemove;

    public ArrayMapIterator(ArrayMapStore map, int kind) {
        this.map = map;
        this.kind = kind;
        this.size = map.count;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        Object result = this.kind == 0 ? this.map.keyAt(i) : this.map.valueAt(i);
        this.index = i + 1;
        this.canRemove = true;
        return result;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        int i = this.index - 1;
        this.index = i;
        this.size--;
        this.canRemove = false;
        this.map.removeAt(i);
    }
}

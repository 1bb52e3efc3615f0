package app.ui;

import java.util.Iterator;

/**
 * Walks one node of a persistent hash map (its key/value slots come in pairs); the subclass's
 * next() reads at {@link #index} and steps it.
 */
public abstract class PairArrayIterator implements Iterator {
    public Object[] array = ArrayConstants.EMPTY_OBJECTS;
    public int dataSize;
    public int index;

    public final void load(Object[] array, int dataSize, int index) {
        this.array = array;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(Object[] array, int dataSize) {
        load(array, dataSize, 0);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.dataSize;
    }

    public final Object currentKey() {
        return this.array[this.index];
    }
}

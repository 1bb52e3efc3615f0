package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A cursor over one node of a hash trie: the node's buffer holds {@code dataSize} slots of keys
 * (with their values after them where the node stores pairs), followed by links to sub-nodes.
 */
public abstract class ArrayCursor implements Iterator {
    public Object[] array = new Object[0];
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.array = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final void reset(Object[] buffer, int dataSize) {
        reset(buffer, dataSize, 0);
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final Object currentKey() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        return array[index];
    }

    public final boolean hasNextNode() {
        return index < array.length;
    }

    public final Object currentNode() {
        return array[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public boolean hasNext() {
        return hasNextKey();
    }
}

package app.ui;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A vector seen as a list (Compose's {@code MutableVector.asMutableList()}): a node's children
 * ({@link ChildList}) or its children's measure passes ({@link ChildDelegate#getChildDelegates}); reads
 * go to the vector ({@link #vector}).
 */
public abstract class ChildNodeList extends AbstractList implements RandomAccess {
    public final SortedEntryList vector;

    protected ChildNodeList(SortedEntryList vector) {
        this.vector = vector;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + this.vector.size + " elements.");
        }
        return this.vector.content[index];
    }

    @Override
    public final int size() {
        return this.vector.size;
    }
}

package app.ui;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A node's children seen as a list (Compose's {@code MutableVector.asMutableList()}): reads go to
 * the vector ({@link #vector}, also {@link #items}).
 */
public final class ChildList extends AbstractList implements RandomAccess {
    public final SortedEntryList vector;
    public final SortedEntryList items;

    public ChildList(SortedEntryList vector) {
        this.vector = vector;
        this.items = vector;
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

package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list used as a double-ended queue (Kotlin's {@code ArrayDeque}): added to at the end, taken
 * from the front, walked in either direction.
 */
public final class EntryList extends ArrayList {
    public EntryList() {
    }

    public EntryList(Collection elements) {
        super(elements);
    }

    public int getSize() {
        return size();
    }

    public void addLast(Object element) {
        add(element);
    }

    public void addFirst(Object element) {
        add(0, element);
    }

    /** Removes and returns the first element; fails when empty. */
    public Object removeFirst() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }

    /** Removes and returns the last element; fails when empty. */
    public Object removeLast() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size() - 1);
    }
}

/*
 * ListIterator over a List that starts at a given index and keeps one cursor pointing between
 * elements. next reads at the cursor and moves it forward, previous moves it back and reads, and
 * add, remove and set change the list relative to the cursor.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class ListItemIterator implements ListIterator, KMappedMarker {

    /**
     * Stored as Object and cast to List on each use.
     */
    public final Object list;

    /**
     * Index of the element that next() would return.
     */
    public int cursor;

    public ListItemIterator(int index, List list) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public final void add(Object obj) {
        ((List) this.list).add(this.cursor, obj);
        this.cursor++;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        int index = this.cursor;
        // The cursor is advanced before the read, so an out-of-range get leaves it one past the
        // failing index.
        this.cursor = index + 1;
        return ((List) this.list).get(index);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        int index = this.cursor - 1;
        this.cursor = index;
        return ((List) this.list).get(index);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        // Removes the element just before the cursor and moves the cursor back by one. For
        // example, with the cursor at 3, index 2 is removed and the cursor becomes 2.
        int index = this.cursor - 1;
        this.cursor = index;
        ((List) this.list).remove(index);
    }

    @Override
    public final void set(Object obj) {
        ((List) this.list).set(this.cursor - 1, obj);
    }
}

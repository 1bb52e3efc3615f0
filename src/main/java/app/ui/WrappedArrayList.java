/*
 * Mutable List view over a SortedEntryList: size and element reads go straight to the backing size
 * field and elements array, while adding, inserting and removing by value are delegated to it.
 * Indexed reads, writes and removals check the index against this list first. Iterators and
 * sub-lists are built over this wrapper, and since no copy is kept, changes made through either
 * side are seen by the other.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedArrayList implements List, MutableListMarker {
    public final SortedEntryList backing;

    @Override
    public final boolean add(Object element) {
        // Ignores whatever the backing add does and always reports a change, as a List append
        // must.
        this.backing.add(element);
        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        SortedEntryList sortedEntryList = this.backing;
        // Appending is an insert at the current size.
        return sortedEntryList.insertAll(sortedEntryList.size, elements);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItemIterator(0, this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.backing.remove(element);
    }

    @Override
    public final Object[] toArray() {
        return ScopeProvider.toArray(this);
    }

    @Override
    public final Object remove(int index) {
        ListBounds.checkIndex(index, this);
        return this.backing.remove(index);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return ScopeProvider.toArray(this, array);
    }

    public WrappedArrayList(SortedEntryList sortedEntryList) {
        this.backing = sortedEntryList;
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        SortedEntryList sortedEntryList = this.backing;
        // An empty argument is contained trivially and gives true.
        for (Object element : elements) {
            if (!sortedEntryList.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        ListBounds.checkIndex(index, this);
        return this.backing.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return this.backing.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ListItemIterator(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        // Scans from the last element down so the first match found is the highest index; returns
        // -1 when nothing matches or the list is empty.
        int size = this.backing.size - 1;
        Object[] elements = this.backing.elements;
        while (true) {
            if (-1 >= size) {
                return -1;
            }
            if (Preconditions.areEqual(element, elements[size])) {
                return size;
            }
            size--;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        SortedEntryList sortedEntryList = this.backing;
        // An empty argument returns false without touching the backing list; otherwise remove is
        // called once per item of the argument, and the result is whether the size changed.
        if (!elements.isEmpty()) {
            int size = sortedEntryList.size;
            for (Object element : elements) {
                sortedEntryList.remove(element);
            }
            if (size != sortedEntryList.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        SortedEntryList sortedEntryList = this.backing;
        int size = sortedEntryList.size;
        // Walks from the end so removing by index never shifts an entry not yet visited; for [a,
        // b, c] retaining {a}, c goes at 2, b at 1, and a stays.
        for (int size2 = size - 1; -1 < size2; size2--) {
            if (!elements.contains(sortedEntryList.elements[size2])) {
                sortedEntryList.remove(size2);
            }
        }
        return size != sortedEntryList.size;
    }

    @Override
    public final Object set(int i, Object obj) {
        ListBounds.checkIndex(i, this);
        Object[] elements = this.backing.elements;
        // Overwrites the backing slot in place and returns the old element, without going through
        // the backing list's own methods.
        Object previous = elements[i];
        elements[i] = obj;
        return previous;
    }

    @Override
    public final int size() {
        return this.backing.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ListBounds.checkRange(this, fromIndex, toIndex);
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public final void add(int i, Object obj) {
        this.backing.insertAt(i, obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListItemIterator(i, this);
    }

    @Override
    public final boolean addAll(int i, Collection elements) {
        return this.backing.insertAll(i, elements);
    }
}

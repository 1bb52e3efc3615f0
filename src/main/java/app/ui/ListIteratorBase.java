package app.ui;

import java.util.ListIterator;

/**
 * The base of the persistent lists' iterators (kotlinx's {@code AbstractListIterator}): a position
 * {@link #index} among {@link #size} elements; the changing steps are not supported unless a
 * subclass gives them.
 */
public abstract class ListIteratorBase implements ListIterator {
    public int index;
    public int size;

    protected ListIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public int previousIndex() {
        return this.index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

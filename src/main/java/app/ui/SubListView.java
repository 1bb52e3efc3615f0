package app.ui;

import java.util.AbstractList;
import java.util.List;

/** A view of a range of a list: changes go through to the list. */
public final class SubListView extends AbstractList {
    public final List list;
    public final int fromIndex;
    public int size;

    public SubListView(List list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        checkIndex(index);
        return list.get(fromIndex + index);
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index);
        return list.set(fromIndex + index, element);
    }

    @Override
    public void add(int index, Object element) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        list.add(fromIndex + index, element);
        size++;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index);
        size--;
        return list.remove(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}

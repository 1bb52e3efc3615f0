package app.ui;

import java.util.Arrays;
import java.util.Collection;

/**
 * A growable array of the layout and node code (Compose's {@code MutableVector}): readers walk the
 * backing array directly, under the names {@link #content}, {@link #elements} and {@link #items}
 * (one array), up to {@link #size} (also {@link #count}).
 */
public class SortedEntryList {
    public Object[] content;
    public Object[] elements;
    public Object[] items;
    public int size;
    public int count;

    public SortedEntryList(Object[] content, int size) {
        setArray(content);
        setSize(size);
    }

    public SortedEntryList(Object[] content) {
        this(content, 0);
    }

    public SortedEntryList() {
        this(new Object[16], 0);
    }

    private void setArray(Object[] array) {
        this.content = array;
        this.elements = array;
        this.items = array;
    }

    private void setSize(int size) {
        this.size = size;
        this.count = size;
    }

    private void ensureCapacity(int capacity) {
        if (this.content.length < capacity) {
            setArray(Arrays.copyOf(this.content, Math.max(capacity, this.content.length * 2)));
        }
    }

    public final boolean add(Object element) {
        ensureCapacity(this.size + 1);
        this.content[this.size] = element;
        setSize(this.size + 1);
        return true;
    }

    public final void insertAt(int index, Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.content;
        if (index != this.size) {
            System.arraycopy(array, index, array, index + 1, this.size - index);
        }
        array[index] = element;
        setSize(this.size + 1);
    }

    public final boolean insertAll(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int added = collection.size();
        ensureCapacity(this.size + added);
        Object[] array = this.content;
        if (index != this.size) {
            System.arraycopy(array, index, array, index + added, this.size - index);
        }
        int i = index;
        for (Object element : collection) {
            array[i++] = element;
        }
        setSize(this.size + added);
        return true;
    }

    public final Object get(int index) {
        return this.content[index];
    }

    public final int indexOf(Object element) {
        Object[] array = this.content;
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(element, array[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object remove(int index) {
        return removeAt(index);
    }

    public final Object removeAt(int index) {
        Object[] array = this.content;
        Object removed = array[index];
        if (index != this.size - 1) {
            System.arraycopy(array, index + 1, array, index, this.size - index - 1);
        }
        setSize(this.size - 1);
        array[this.size] = null;
        return removed;
    }

    public final void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        setSize(0);
    }
}

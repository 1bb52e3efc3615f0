package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An iterator over a list from a start index ({@code new ArrayIterator(0, list)}), or over the elements
 * of a {@link SetView}'s scatter set (full slots of its metadata, in slot order; {@link #remove} empties
 * the slot last returned). {@link #throwIndexOverflow} is Kotlin's CollectionsKt.throwIndexOverflow.
 */
public final class ArrayIterator implements Iterator {
    private final List list;
    private final ObjectSet set;
    private int index;
    private int last = -1;

    public ArrayIterator(int start, List list) {
        this.list = list;
        this.set = null;
        this.index = start;
    }

    public ArrayIterator(SetView view) {
        this.list = null;
        this.set = view.current;
        this.index = nextFull(0);
    }

    private boolean isFull(int slot) {
        return (set.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) < 0x80L;
    }

    private int nextFull(int from) {
        int slot = from;
        while (slot < set.capacity && !isFull(slot)) {
            slot++;
        }
        return slot;
    }

    @Override
    public boolean hasNext() {
        return list != null ? index < list.size() : index < set.capacity;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index;
        if (list != null) {
            return list.get(index++);
        }
        Object element = set.elements[index];
        index = nextFull(index + 1);
        return element;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        if (list != null) {
            list.remove(last);
            index = last;
        } else {
            set.removeSlot(last);
        }
        last = -1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

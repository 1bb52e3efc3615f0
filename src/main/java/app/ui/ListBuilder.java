package app.ui;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

/**
 * A builder of a persistent list (kotlinx's {@code PersistentVectorBuilder}) kept flat: no trie
 * ({@link #root} null, {@link #rootShift} 0), all elements in {@link #tail}, the first
 * {@link #size} of it. {@link #build()} gives an immutable copy; iterators ({@link ListItr})
 * check {@link #getModCount()}.
 */
public final class ListBuilder extends AbstractList {
    public Object[] root;
    public int rootShift;
    public Object[] tail;
    public int size;

    public ListBuilder(Object[] elements, int size) {
        this.tail = Arrays.copyOf(elements, Math.max(size, 8));
        this.size = size;
    }

    public ListBuilder() {
        this(new Object[8], 0);
    }

    public final int getSize() {
        return this.size;
    }

    public final int getModCount() {
        return this.modCount;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        UiHelpers2.checkElementIndex(index, this.size);
        return this.tail[index];
    }

    @Override
    public Object set(int index, Object element) {
        UiHelpers2.checkElementIndex(index, this.size);
        Object old = this.tail[index];
        this.tail[index] = element;
        this.modCount++;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        if (this.size == this.tail.length) {
            this.tail = Arrays.copyOf(this.tail, this.tail.length * 2);
        }
        System.arraycopy(this.tail, index, this.tail, index + 1, this.size - index);
        this.tail[index] = element;
        this.size++;
        this.modCount++;
    }

    public final Object removeAt(int index) {
        UiHelpers2.checkElementIndex(index, this.size);
        Object old = this.tail[index];
        System.arraycopy(this.tail, index + 1, this.tail, index, this.size - index - 1);
        this.tail[--this.size] = null;
        this.modCount++;
        return old;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public boolean addAll(Collection elements) {
        for (Object element : elements) {
            add(this.size, element);
        }
        return !elements.isEmpty();
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListItr(this, index);
    }

    /** The immutable list of the elements now. */
    public final PersistentListBase build() {
        return new Snapshot(Arrays.copyOf(this.tail, this.size));
    }

    /** An immutable list over its own copy of elements; every change gives a new list. */
    static final class Snapshot extends PersistentListBase {
        final Object[] elements;

        Snapshot(Object[] elements) {
            this.elements = elements;
        }

        @Override
        public int size() {
            return this.elements.length;
        }

        @Override
        public Object get(int index) {
            UiHelpers2.checkElementIndex(index, this.elements.length);
            return this.elements[index];
        }

        @Override
        public ListBuilder builder() {
            return new ListBuilder(this.elements, this.elements.length);
        }

        @Override
        public PersistentListBase plus(Object element) {
            ListBuilder b = builder();
            b.add(element);
            return b.build();
        }

        @Override
        public PersistentListBase addAt(int index, Object element) {
            ListBuilder b = builder();
            b.add(index, element);
            return b.build();
        }

        /** This list without the elements {@code predicate} accepts (kotlinx's {@code removeAll(predicate)}). */
        @Override
        public PersistentListBase filter(CollectionPredicate predicate) {
            ListBuilder b = new ListBuilder();
            for (Object element : this.elements) {
                if (!((Boolean) predicate.invoke(element))) {
                    b.add(element);
                }
            }
            return b.build();
        }

        @Override
        public PersistentListBase removeAt(int index) {
            ListBuilder b = builder();
            b.removeAt(index);
            return b.build();
        }

        @Override
        public PersistentListBase setAt(int index, Object element) {
            ListBuilder b = builder();
            b.set(index, element);
            return b.build();
        }
    }
}

/*
 * Walks a ListBuilder in both directions and edits it in place, reading elements from a
 * ChunkIterator over the builder's trie root and then from its tail array. Every edit goes through
 * the builder and then resyncs the cached size, the expected modification count and the trie
 * iterator. Any change made to the builder by other code therefore makes the next call fail with
 * ConcurrentModificationException. lastReturned ties remove and set to the preceding next or
 * previous.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class ListItr extends ListIteratorBase {
    /**
     * Null when the builder has no root; then every element comes from the tail.
     */
    public ChunkIterator chunkIter;
    public final ListBuilder list;
    public int expectedModCount;
    /**
     * Index of the element last returned by next or previous, or -1 when there is none for remove
     * or set to act on.
     */
    public int lastReturned;

    public ListItr(ListBuilder builder, int i) {
        super(i, builder.size);
        this.list = builder;
        this.expectedModCount = builder.getModCount();
        this.lastReturned = -1;
        resetChunkIterator();
    }

    // Points the trie iterator at the current index, or clears it when the builder has no root.
    public final void resetChunkIterator() {
        ListBuilder listBuilder = this.list;
        Object[] root = listBuilder.root;
        if (root != null) {
            // Count of elements stored in the trie is size-1 rounded down to a multiple of 32:
            // size 70 gives 64, so indices 64..69 live in the tail, while size 64 gives 32.
            int size = (listBuilder.size - 1) & (-32);
            int i = this.index;
            if (i > size) {
                i = size;
            }
            // Trie height, one level per 5 bits of shift.
            int i2 = (listBuilder.rootShift / 5) + 1;
            ChunkIterator iterator = this.chunkIter;
            if (iterator == null) {
                this.chunkIter = new ChunkIterator(root, i, size, i2);
                return;
            }
            iterator.index = i;
            iterator.size = size;
            iterator.height = i2;
            if (iterator.path.length < i2) {
                iterator.path = new Object[i2];
            }
            iterator.path[0] = root;
            boolean z = false;
            // At the trie's end the path is filled for the last trie element instead, and the
            // right-edge flag is set.
            if (i == size) {
                z = true;
            }
            iterator.isInRightEdge = z;
            iterator.fillPath(i - (z ? 1 : 0), 1);
            return;
        }
        this.chunkIter = null;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        checkForComodification();
        int i = this.index;
        ListBuilder listBuilder = this.list;
        listBuilder.add(i, obj);
        this.index++;
        this.size = listBuilder.getSize();
        this.expectedModCount = listBuilder.getModCount();
        // After an add, the next remove or set throws IllegalStateException until next or previous
        // is called again.
        this.lastReturned = -1;
        resetChunkIterator();
    }

    @Override // java.util.Iterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index;
        ChunkIterator iterator = this.chunkIter;
        ListBuilder listBuilder = this.list;
        if (iterator == null) {
            Object[] objArr = listBuilder.tail;
            int i = this.index;
            this.index = i + 1;
            return objArr[i];
        } else if (iterator.hasNext()) {
            this.index++;
            return iterator.next();
        } else {
            Object[] objArr2 = listBuilder.tail;
            int i2 = this.index;
            this.index = i2 + 1;
            return objArr2[i2 - iterator.size];
        }
    }

    public final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = this.index - 1;
        ChunkIterator iterator = this.chunkIter;
        ListBuilder listBuilder = this.list;
        if (iterator == null) {
            int i = this.index - 1;
            this.index = i;
            return listBuilder.tail[i];
        }
        int i2 = iterator.size;
        int i3 = this.index;
        // Indices above the trie count step back through the tail; at or below it, the trie
        // iterator steps back.
        if (i3 > i2) {
            int i4 = i3 - 1;
            this.index = i4;
            return listBuilder.tail[i4 - i2];
        }
        this.index = i3 - 1;
        return iterator.previous();
    }

    @Override // java.util.Iterator, java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            ListBuilder listBuilder = this.list;
            listBuilder.removeAt(i);
            int i2 = this.lastReturned;
            // After next, the removed element sat before the cursor, so the cursor moves back onto
            // its slot; after previous, the cursor already sits there.
            if (i2 < this.index) {
                this.index = i2;
            }
            this.size = listBuilder.getSize();
            this.expectedModCount = listBuilder.getModCount();
            this.lastReturned = -1;
            resetChunkIterator();
            return;
        }
        throw new IllegalStateException();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastReturned;
        if (i != -1) {
            ListBuilder listBuilder = this.list;
            listBuilder.set(i, obj);
            // lastReturned is kept, so set may be repeated on the same element.
            this.expectedModCount = listBuilder.getModCount();
            resetChunkIterator();
            return;
        }
        throw new IllegalStateException();
    }
}

/*
 * Shared state for iterators over a MutableMapStore. index is the next slot to visit, lastReturned
 * is the slot of the last entry handed out (-1 when there is none) and expectedModCount is a
 * snapshot of the store's modCount. Any other change to the store makes checkForComodification
 * throw. getShort2 reuses the same fields for a ByteBuffer reader instead.
 */
package app.ui;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class MapIterator2 {
    public int index;
    public Object map;
    public int expectedModCount;
    public int lastReturned;

    public MapIterator2() {
        // The first construction creates the shared DefaultInstance; later ones leave it in place.
        if (DefaultInstance.instance == null) {
            DefaultInstance.instance = new DefaultInstance();
        }
    }

    public void checkForComodification() {
        if (((MutableMapStore) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        return this.index < ((MutableMapStore) this.map).length;
    }

    // Here map holds a ByteBuffer, expectedModCount a size limit and lastReturned a base offset
    public int getShort2(int i) {
        // Reads only below the limit. With limit 4 and base 10, i = 2 reads the short at byte 12,
        // and i = 4 returns 0.
        if (i < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + i);
        }
        return 0;
    }

    public void advanceToValid() {
        while (true) {
            int i = this.index;
            MutableMapStore store = (MutableMapStore) this.map;
            // A negative presence entry marks an empty slot; the loop stops at the first live slot
            // or at the store's length.
            if (i < store.length && store.presenceArray[i] < 0) {
                this.index = i + 1;
            } else {
                return;
            }
        }
    }

    public void remove() {
        checkForComodification();
        if (this.lastReturned != -1) {
            MutableMapStore store = (MutableMapStore) this.map;
            store.checkIsMutable();
            store.removeEntryAt(this.lastReturned);
            // Cleared so that a second remove without a next throws; the snapshot is then
            // refreshed so this iterator's own removal is not seen as a concurrent change.
            this.lastReturned = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        throw new IllegalStateException("Call next() before removing element from the iterator.");
    }

    /**
     * Leaves DefaultInstance as it is and sets no fields.
     */
    public MapIterator2(int i) {
    }
}

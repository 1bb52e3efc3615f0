/*
 * Fail-fast iterator over a PersistentMapBuilder's hash trie that also supports remove. next
 * checks the builder's modCount against the count captured at construction or at the last remove,
 * remembers the current entry, then lets TrieIterator advance. remove deletes that entry through
 * the builder and, when entries remain, rebuilds the cursor path to the next key with moveTo.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class PersistentMapIterator extends TrieIterator {
    /**
     * True only between next and the following remove; remove without a preceding next, or twice
     * in a row, throws IllegalStateException.
     */
    public boolean canRemove;
    public int expectedModCount;
    public Object lastValue;
    public final PersistentMapBuilder map;

    public PersistentMapIterator(PersistentMapBuilder map, Cursor[] path) {
        super(map.root, path);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        Cursor[] cursorArr = this.nodes;
        int i = this.index;
        Cursor cursor = cursorArr[i];
        Object obj = cursor.entries[cursor.pos];
        this.lastValue = obj;
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean z = this.hasNext;
        PersistentMapBuilder map = this.map;
        if (z) {
            if (!z) {
                throw new NoSuchElementException();
            }
            // The next key is read before removal so the path can be rebuilt to it afterwards, as
            // removal may reshape the trie.
            Cursor cursor = this.nodes[this.index];
            Object obj = cursor.entries[cursor.pos];
            BandBuilder.builderOf(map).remove(this.lastValue);
            moveTo(obj != null ? obj.hashCode() : 0, map.root, obj, 0);
        } else {
            BandBuilder.builderOf(map).remove(this.lastValue);
        }
        this.lastValue = null;
        this.canRemove = false;
        // Adopts the builder's new modCount, since this iterator's own removal changed it.
        this.expectedModCount = map.modCount;
    }

    /**
     * Positions cursors from depth i down onto obj, using 5 hash bits per level at shift i * 5. At
     * depth 7 the shift is 35, past 30, so the node is a collision list scanned two slots at a
     * time until the key matches.
     */
    public final void moveTo(int hash, MapNode node, Object obj, int i) {
        int shiftAndMask = i * 5;
        Cursor[] cursorArr = this.nodes;
        if (shiftAndMask > 30) {
            Cursor cursor = cursorArr[i];
            Object[] objArr = node.buffer;
            cursor.load(objArr, objArr.length, 0);
            while (true) {
                Cursor cursor2 = cursorArr[i];
                if (Preconditions.areEqual(cursor2.entries[cursor2.pos], obj)) {
                    break;
                } else {
                    cursorArr[i].pos += 2;
                }
            }
            this.index = i;
            return;
        }
        int mask = 1 << ComposeHelpers.shiftAndMask(hash, shiftAndMask);
        if (node.hasDataAt(mask)) {
            int dataIndexOf = node.dataIndexOf(mask);
            cursorArr[i].load(node.buffer, Integer.bitCount(node.dataMap) * 2, dataIndexOf);
            this.index = i;
            return;
        }
        int nodeIndexOf = node.nodeIndexOf(mask);
        MapNode nodeAt = node.nodeAt(nodeIndexOf);
        cursorArr[i].load(node.buffer, Integer.bitCount(node.dataMap) * 2, nodeIndexOf);
        moveTo(hash, nodeAt, obj, i + 1);
    }
}

package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a persistent hash map's trie depth first (its {@code PersistentHashMapBaseIterator}): one
 * {@link Cursor} a level in {@link #nodes}, {@link #index} the level whose cursor holds the next entry.
 */
public class TrieIterator implements Iterator {
    public final Cursor[] nodes;
    public int index;
    public boolean hasNext = true;

    public TrieIterator(MapNode root, Cursor[] path) {
        this.nodes = path;
        path[0].load(root.buffer, Integer.bitCount(root.dataMap) * 2, 0);
        this.index = 0;
        ensureNextEntryIsReady();
    }

    private int moveToNextNodeWithData(int level) {
        Cursor cursor = this.nodes[level];
        if (cursor.hasNextKey()) {
            return level;
        }
        if (cursor.hasNextNode()) {
            MapNode node = cursor.currentNode();
            Cursor next = this.nodes[level + 1];
            if (level == 6) {
                next.load(node.buffer, node.buffer.length, 0);
            } else {
                next.load(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return moveToNextNodeWithData(level + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.nodes[this.index].hasNextKey()) {
            return;
        }
        for (int i = this.index; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.nodes[i].hasNextNode()) {
                this.nodes[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.index = result;
                return;
            }
            if (i > 0) {
                this.nodes[i - 1].moveToNextNode();
            }
            this.nodes[i].load(ArrayConstants.EMPTY_OBJECTS, 0, 0);
        }
        this.hasNext = false;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        Object result = this.nodes[this.index].next();
        ensureNextEntryIsReady();
        return result;
    }
}

package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a persistent hash map's entries, keys or values (kotlinx's PersistentHashMapBaseIterator):
 * {@code path} holds a node cursor per trie level (the cursors' next() gives the entry, key or value);
 * the iterator walks down to the next node with entries each time the current one is used up.
 */
public abstract class FlowSpanBase implements Iterator {
    /** The last trie level: its nodes hold colliding keys only. */
    public static final int TRIE_MAX_HEIGHT = 7;

    public final ArrayCursor[] path;
    public int pathLastIndex;
    public boolean hasNext = true;

    public FlowSpanBase(MapNode root, ArrayCursor[] path) {
        this.path = path;
        resetTo(path[0], root);
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    private static void resetTo(ArrayCursor cursor, MapNode node) {
        boolean collision = node.dataMap == 0 && node.nodeMap == 0;
        cursor.reset(node.buffer, collision ? node.buffer.length : MapNode.ENTRY_SIZE * Integer.bitCount(node.dataMap));
    }

    private int moveToNextNodeWithData(int pathIndex) {
        ArrayCursor cursor = this.path[pathIndex];
        if (cursor.hasNextKey()) {
            return pathIndex;
        }
        if (cursor.hasNextNode()) {
            resetTo(this.path[pathIndex + 1], (MapNode) cursor.currentNode());
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (this.path[this.pathLastIndex].hasNextKey()) {
            return;
        }
        for (int i = this.pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && this.path[i].hasNextNode()) {
                this.path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                this.pathLastIndex = result;
                return;
            }
            if (i > 0) {
                this.path[i - 1].moveToNextNode();
            }
            this.path[i].reset(MapNode.EMPTY.buffer, 0);
        }
        this.hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        Object result = this.path[this.pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}

package app.ui;

/**
 * An immutable hash map as a trie of nodes (what a map builder builds): its root node and its
 * size. {@link #DEFAULT} is the empty map.
 */
public final class SnapshotMap {
    public static final SnapshotMap DEFAULT = new SnapshotMap(MapNode.EMPTY, 0);
    public static final SnapshotMap INSTANCE = DEFAULT;
    public final MapNode node;
    public final int size;

    public SnapshotMap(MapNode node, int size) {
        this.node = node;
        this.size = size;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}

package app.ui;

import java.util.Set;

/**
 * An immutable hash map over a trie of {@link MapNode}s (kotlinx's {@code PersistentHashMap}):
 * {@link #with} gives a new map sharing the untouched nodes; {@link #root} and {@link #size} (also
 * {@link #count}) are read by the views and the builder.
 */
public final class MapFactory extends AbstractMap {
    public static final MapFactory EMPTY = new MapFactory(MapNode.EMPTY, 0);

    public MapFactory(MapNode root, int size) {
        super(root, size);
    }

    /** This map with {@code key} set to {@code value} (this one when nothing changes). */
    public MapFactory with(Object key, Object value) {
        boolean present = containsKey(key);
        MapNode newRoot = this.root.put(hashOf(key), key, value, 0);
        if (newRoot == this.root) {
            return this;
        }
        return new MapFactory(newRoot, present ? this.size : this.size + 1);
    }

    public MapFactory put(Object key, Object value, boolean persistent) {
        return with(key, value);
    }

    /** This map without {@code key}. */
    public MapFactory without(Object key) {
        MapNode newRoot = this.root.remove(hashOf(key), key, 0);
        if (newRoot == this.root) {
            return this;
        }
        return newRoot == null ? EMPTY : new MapFactory(newRoot, this.size - 1);
    }

    /** A builder that starts from this map. */
    public PersistentMapBuilder builder() {
        return new PersistentMapBuilder(this);
    }

    /** The entries now, collected from the trie (for builders, which change). */
    static Set entries(MapNode root) {
        java.util.LinkedHashSet entries = new java.util.LinkedHashSet();
        collect(root, entries);
        return java.util.Collections.unmodifiableSet(entries);
    }

    static int dataEnd(MapNode node) {
        return node.dataMap == 0 && node.nodeMap == 0 ? node.buffer.length : MapNode.ENTRY_SIZE * Integer.bitCount(node.dataMap);
    }

    static boolean containsValue(MapNode node, Object value) {
        int end = dataEnd(node);
        for (int i = 0; i < end; i += MapNode.ENTRY_SIZE) {
            if (java.util.Objects.equals(node.buffer[i + 1], value)) {
                return true;
            }
        }
        for (int j = 0; j < Integer.bitCount(node.nodeMap); j++) {
            if (containsValue((MapNode) node.buffer[node.buffer.length - 1 - j], value)) {
                return true;
            }
        }
        return false;
    }

    static void collect(MapNode node, Set into) {
        int end = dataEnd(node);
        for (int i = 0; i < end; i += MapNode.ENTRY_SIZE) {
            into.add(new java.util.AbstractMap.SimpleImmutableEntry(node.buffer[i], node.buffer[i + 1]));
        }
        for (int j = 0; j < Integer.bitCount(node.nodeMap); j++) {
            collect((MapNode) node.buffer[node.buffer.length - 1 - j], into);
        }
    }
}

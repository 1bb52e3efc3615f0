package app.ui;

import java.util.Arrays;
import java.util.Objects;

/**
 * A node of an immutable hash trie map (kotlinx's {@code TrieNode}): {@link #dataMap} marks the
 * positions that hold an entry (key and value side by side at the front of {@link #buffer}),
 * {@link #nodeMap} those that hold a sub-node (at the back, in reverse order). Past the last level a
 * node holds colliding entries as pairs. Every change makes new nodes along its path.
 */
public final class MapNode {
    public static final int ENTRY_SIZE = 2;
    public static final int LOG_MAX_BRANCHING_FACTOR = 5;
    public static final int MAX_SHIFT = 30;
    public static final MapNode EMPTY = new MapNode(0, 0, new Object[0]);

    public final int dataMap;
    public final int nodeMap;
    public final Object[] buffer;

    public MapNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    static int indexSegment(int hash, int shift) {
        return (hash >> shift) & ((1 << LOG_MAX_BRANCHING_FACTOR) - 1);
    }

    public boolean hasDataAt(int positionMask) {
        return (dataMap & positionMask) != 0;
    }

    public boolean hasNodeAt(int positionMask) {
        return (nodeMap & positionMask) != 0;
    }

    public int dataIndexOf(int positionMask) {
        return ENTRY_SIZE * Integer.bitCount(dataMap & (positionMask - 1));
    }

    public int nodeIndexOf(int positionMask) {
        return buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1));
    }

    public MapNode nodeAt(int nodeIndex) {
        return (MapNode) buffer[nodeIndex];
    }

    public Object keyAtIndex(int keyIndex) {
        return buffer[keyIndex];
    }

    public Object valueAtKeyIndex(int keyIndex) {
        return buffer[keyIndex + 1];
    }

    private boolean isCollision() {
        return dataMap == 0 && nodeMap == 0 && buffer.length > 0;
    }

    public boolean containsKey(int keyHash, Object key, int shift) {
        return get(keyHash, key, shift, MapNode.class) != MapNode.class;
    }

    /** The value of {@code key}, or null. */
    public Object get(int keyHash, Object key, int shift) {
        Object value = get(keyHash, key, shift, null);
        return value;
    }

    private Object get(int keyHash, Object key, int shift, Object missing) {
        MapNode node = this;
        int level = shift;
        while (true) {
            if (node.isCollision() || level > MAX_SHIFT) {
                for (int i = 0; i < node.buffer.length; i += ENTRY_SIZE) {
                    if (Objects.equals(key, node.buffer[i])) {
                        return node.buffer[i + 1];
                    }
                }
                return missing;
            }
            int mask = 1 << indexSegment(keyHash, level);
            if (node.hasDataAt(mask)) {
                int index = node.dataIndexOf(mask);
                return Objects.equals(key, node.buffer[index]) ? node.buffer[index + 1] : missing;
            }
            if (!node.hasNodeAt(mask)) {
                return missing;
            }
            node = node.nodeAt(node.nodeIndexOf(mask));
            level += LOG_MAX_BRANCHING_FACTOR;
        }
    }

    /** This map with {@code key} set to {@code value}. */
    public MapNode put(int keyHash, Object key, Object value, int shift) {
        if (isCollision() || shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += ENTRY_SIZE) {
                if (Objects.equals(key, buffer[i])) {
                    if (buffer[i + 1] == value) {
                        return this;
                    }
                    Object[] copy = buffer.clone();
                    copy[i + 1] = value;
                    return new MapNode(0, 0, copy);
                }
            }
            Object[] grown = Arrays.copyOf(buffer, buffer.length + ENTRY_SIZE);
            grown[buffer.length] = key;
            grown[buffer.length + 1] = value;
            return new MapNode(0, 0, grown);
        }
        int mask = 1 << indexSegment(keyHash, shift);
        if (hasDataAt(mask)) {
            int index = dataIndexOf(mask);
            Object existing = buffer[index];
            if (Objects.equals(key, existing)) {
                if (buffer[index + 1] == value) {
                    return this;
                }
                Object[] copy = buffer.clone();
                copy[index + 1] = value;
                return new MapNode(dataMap, nodeMap, copy);
            }
            MapNode sub = makeNode(existing == null ? 0 : existing.hashCode(), existing, buffer[index + 1], keyHash, key, value,
                    shift + LOG_MAX_BRANCHING_FACTOR);
            Object[] copy = new Object[buffer.length - ENTRY_SIZE + 1];
            System.arraycopy(buffer, 0, copy, 0, index);
            System.arraycopy(buffer, index + ENTRY_SIZE, copy, index, buffer.length - index - ENTRY_SIZE);
            int nodeIndex = copy.length - 1 - Integer.bitCount(nodeMap & (mask - 1));
            System.arraycopy(copy, nodeIndex, copy, nodeIndex + 1, copy.length - 1 - nodeIndex);
            copy[nodeIndex] = sub;
            return new MapNode(dataMap ^ mask, nodeMap | mask, copy);
        }
        if (hasNodeAt(mask)) {
            int nodeIndex = nodeIndexOf(mask);
            MapNode child = nodeAt(nodeIndex);
            MapNode updated = child.put(keyHash, key, value, shift + LOG_MAX_BRANCHING_FACTOR);
            if (updated == child) {
                return this;
            }
            Object[] copy = buffer.clone();
            copy[nodeIndex] = updated;
            return new MapNode(dataMap, nodeMap, copy);
        }
        int index = dataIndexOf(mask);
        Object[] copy = new Object[buffer.length + ENTRY_SIZE];
        System.arraycopy(buffer, 0, copy, 0, index);
        copy[index] = key;
        copy[index + 1] = value;
        System.arraycopy(buffer, index, copy, index + ENTRY_SIZE, buffer.length - index);
        return new MapNode(dataMap | mask, nodeMap, copy);
    }

    private static MapNode makeNode(int hash1, Object key1, Object value1, int hash2, Object key2, Object value2, int shift) {
        if (shift > MAX_SHIFT) {
            return new MapNode(0, 0, new Object[]{key1, value1, key2, value2});
        }
        int segment1 = indexSegment(hash1, shift), segment2 = indexSegment(hash2, shift);
        if (segment1 != segment2) {
            Object[] entries = segment1 < segment2 ? new Object[]{key1, value1, key2, value2} : new Object[]{key2, value2, key1, value1};
            return new MapNode((1 << segment1) | (1 << segment2), 0, entries);
        }
        MapNode sub = makeNode(hash1, key1, value1, hash2, key2, value2, shift + LOG_MAX_BRANCHING_FACTOR);
        return new MapNode(0, 1 << segment1, new Object[]{sub});
    }

    /** This map without {@code key}: the same node when it has none, null when nothing is left. */
    public MapNode remove(int keyHash, Object key, int shift) {
        if (isCollision() || shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += ENTRY_SIZE) {
                if (Objects.equals(key, buffer[i])) {
                    if (buffer.length == ENTRY_SIZE) {
                        return null;
                    }
                    Object[] copy = new Object[buffer.length - ENTRY_SIZE];
                    System.arraycopy(buffer, 0, copy, 0, i);
                    System.arraycopy(buffer, i + ENTRY_SIZE, copy, i, buffer.length - i - ENTRY_SIZE);
                    return new MapNode(0, 0, copy);
                }
            }
            return this;
        }
        int mask = 1 << indexSegment(keyHash, shift);
        if (hasDataAt(mask)) {
            int index = dataIndexOf(mask);
            if (!Objects.equals(key, buffer[index])) {
                return this;
            }
            if (buffer.length == ENTRY_SIZE) {
                return null;
            }
            Object[] copy = new Object[buffer.length - ENTRY_SIZE];
            System.arraycopy(buffer, 0, copy, 0, index);
            System.arraycopy(buffer, index + ENTRY_SIZE, copy, index, buffer.length - index - ENTRY_SIZE);
            return new MapNode(dataMap ^ mask, nodeMap, copy);
        }
        if (hasNodeAt(mask)) {
            int nodeIndex = nodeIndexOf(mask);
            MapNode child = nodeAt(nodeIndex);
            MapNode updated = child.remove(keyHash, key, shift + LOG_MAX_BRANCHING_FACTOR);
            if (updated == child) {
                return this;
            }
            if (updated == null) {
                if (buffer.length == 1) {
                    return null;
                }
                Object[] copy = new Object[buffer.length - 1];
                System.arraycopy(buffer, 0, copy, 0, nodeIndex);
                System.arraycopy(buffer, nodeIndex + 1, copy, nodeIndex, buffer.length - nodeIndex - 1);
                return new MapNode(dataMap, nodeMap ^ mask, copy);
            }
            Object[] copy = buffer.clone();
            copy[nodeIndex] = updated;
            return new MapNode(dataMap, nodeMap, copy);
        }
        return this;
    }
}

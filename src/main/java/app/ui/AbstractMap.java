package app.ui;

/**
 * The persistent hash map's read side (kotlinx's {@code PersistentHashMap} as its base classes see
 * it): a trie {@link #root} of {@link MapNode}s holding {@link #size} (also {@link #count}) entries.
 * {@link MapFactory} is the map itself.
 */
public abstract class AbstractMap extends ReadOnlyMap {
    public final MapNode root;
    public final int size;
    public final int count;

    protected AbstractMap(MapNode root, int size) {
        this.root = root;
        this.size = size;
        this.count = size;
    }

    static int hashOf(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public Object get(Object key) {
        return this.root.get(hashOf(key), key, 0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(hashOf(key), key, 0);
    }

    @Override
    public boolean containsValue(Object value) {
        return MapFactory.containsValue(this.root, value);
    }
}

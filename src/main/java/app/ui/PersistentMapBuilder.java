package app.ui;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A builder of a {@link MapFactory} (kotlinx's {@code PersistentHashMapBuilder}): a mutable map
 * over the same trie. Each change replaces {@link #root} (nodes are shared, never changed) and
 * counts in {@link #modCount}; {@link #build()} gives the immutable map of the current root.
 * {@link #ownership} is renewed whenever a built map may have seen the current nodes.
 */
public class PersistentMapBuilder extends AbstractMap {
    public MapNode root;
    public int count;
    public int size;
    public int modCount;
    public EmptyMarker ownership = new EmptyMarker(29);
    private MapFactory built;

    public PersistentMapBuilder(MapFactory map) {
        this.root = map.root;
        this.count = map.size;
        this.size = map.size;
        this.built = map;
    }

    private void setRoot(MapNode newRoot, int newCount) {
        if (newRoot != this.root || newCount != this.count) {
            this.root = newRoot;
            this.count = newCount;
            this.size = newCount;
            this.modCount++;
        }
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public Object get(Object key) {
        return this.root.get(app.ui.AbstractMap.hashOf(key), key, 0);
    }

    @Override
    public boolean containsKey(Object key) {
        return this.root.containsKey(app.ui.AbstractMap.hashOf(key), key, 0);
    }

    @Override
    public boolean containsValue(Object value) {
        return MapFactory.containsValue(this.root, value);
    }

    @Override
    public Object put(Object key, Object value) {
        boolean present = containsKey(key);
        Object previous = present ? get(key) : null;
        setRoot(this.root.put(app.ui.AbstractMap.hashOf(key), key, value, 0), present ? this.count : this.count + 1);
        return previous;
    }

    @Override
    public Object remove(Object key) {
        if (!containsKey(key)) {
            return null;
        }
        Object previous = get(key);
        MapNode newRoot = this.root.remove(app.ui.AbstractMap.hashOf(key), key, 0);
        setRoot(newRoot == null ? MapNode.EMPTY : newRoot, this.count - 1);
        return previous;
    }

    @Override
    public void clear() {
        setRoot(MapNode.EMPTY, 0);
    }

    /** The immutable map of the current contents (the same one while nothing changes). */
    public Object build() {
        if (this.built == null || this.built.root != this.root) {
            this.ownership = new EmptyMarker(29);
            this.built = new MapFactory(this.root, this.count);
        }
        return this.built;
    }

    /** The live entries (the first commit's {@link MapViewCollection} kind 0): removing one removes it from the builder. */
    @Override
    public Set entrySet() {
        return new MapViewCollection(0, this);
    }

    /** The live keys (the first commit's {@link MapViewCollection} kind 1). */
    @Override
    public Set keySet() {
        return new MapViewCollection(1, this);
    }
}

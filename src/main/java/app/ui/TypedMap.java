/*
 * A persistent-map builder whose Object-typed Map queries accept only StateResolver keys and
 * StateValue2 values. Keys or values of any other type give false, null or the given default
 * without reaching the parent map. build caches its SnapshotMap and reuses it as long as the root
 * node has not changed.
 */
package app.ui;

public final class TypedMap extends PersistentMapBuilder {

    /**
     * Must be non-null before build is called, because build reads its node.
     */
    public SnapshotMap snapshot;

    public TypedMap(MapFactory mapFactory) {
        super(mapFactory);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof StateResolver) ? false : super.containsKey((StateResolver) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof StateValue2) ? false : super.containsValue((StateValue2) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof StateResolver) {
            return (StateValue2) super.get((StateResolver) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // For example, getOrDefault("x", d) returns d because the key is not a StateResolver.
        return !(obj instanceof StateResolver) ? obj2 : (StateValue2) super.getOrDefault((StateResolver) obj, (StateValue2) obj2);
    }

    @Override
    public final SnapshotMap build() {
        MapNode root = this.root;
        SnapshotMap snapshot = this.snapshot;
        // A changed root invalidates the cached snapshot
        if (root != snapshot.node) {
            // A fresh ownership marker is set only when a new snapshot is made; a reused snapshot
            // leaves the marker as it was.
            this.ownership = new EmptyMarker(29);
            snapshot = new SnapshotMap(this.root, this.count);
        }
        this.snapshot = snapshot;
        return snapshot;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof StateResolver) {
            return (StateValue2) super.remove((StateResolver) obj);
        }
        return null;
    }
}

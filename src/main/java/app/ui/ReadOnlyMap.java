package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap implements Map, KMappedMarker {
    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public boolean containsValue(Object value) {
        Set setEntrySet = entrySet();
        if (setEntrySet.isEmpty()) {
            return false;
        }
        Iterator it = setEntrySet.iterator();
        while (it.hasNext()) {
            if (Preconditions.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        return new MapView((MapFactory) this, 0);
    }

    @Override // java.util.Map
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        AbstractMap abstractMap = (AbstractMap) this;
        Map map = (Map) other;
        if (abstractMap.size != map.size()) {
            return false;
        }
        Iterable iterable = (Iterable) map.entrySet();
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj = get(key);
            if (!Preconditions.areEqual(value, obj)) {
                return false;
            }
            if (obj == null && !containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return ((AbstractMap) this).size == 0;
    }

    @Override // java.util.Map
    public final Set keySet() {
        return new MapView((MapFactory) this, 1);
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        return ((AbstractMap) this).size;
    }

    @Override // java.util.Map
    public final String toString() {
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", new IndexedFunction2(1, (Map) this));
    }

    @Override // java.util.Map
    public final Collection values() {
        return new MatchView(1, (AbstractMap) this);
    }
}

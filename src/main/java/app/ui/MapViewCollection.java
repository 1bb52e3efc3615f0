package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends CountedSet {
    public final int viewKind;
    public final PersistentMapBuilder map;

    public MapViewCollection(int i, PersistentMapBuilder map) {
        super(0);
        this.viewKind = i;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.viewKind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.viewKind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.viewKind) {
            case 0:
                boolean z = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    if ((entry != null ? entry : null) != null) {
                        PersistentMapBuilder abstractMap = this.map;
                        Object value = abstractMap.get(entry.getKey());
                        if (value != null) {
                            z = value.equals(entry.getValue());
                        } else if (entry.getValue() == null && abstractMap.containsKey(entry.getKey())) {
                            z = true;
                        }
                    }
                }
                return z;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final int count() {
        switch (this.viewKind) {
            case 0:
                PersistentMapBuilder abstractMap = this.map;
                abstractMap.getClass();
                return abstractMap.size;
            default:
                PersistentMapBuilder abstractMap2 = this.map;
                abstractMap2.getClass();
                return abstractMap2.size;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.viewKind) {
            case 0:
                PersistentMapBuilder abstractMap = this.map;
                return new EntryIterator(abstractMap);
            default:
                ArrayCursor[] arrayCursorArr = new ArrayCursor[8];
                for (int i = 0; i < 8; i++) {
                    arrayCursorArr[i] = new ArrayIterator2(1);
                }
                PersistentMapBuilder abstractMap2 = this.map;
                return new KeyIterator(abstractMap2, arrayCursorArr);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.viewKind) {
            case 0:
                boolean zRemove = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    if ((entry != null ? entry : null) != null) {
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        zRemove = this.map.remove(key, value);
                    }
                }
                return zRemove;
            default:
                PersistentMapBuilder abstractMap = this.map;
                if (!abstractMap.containsKey(element)) {
                    return false;
                }
                abstractMap.remove(element);
                return true;
        }
    }
}

/*
 * Set view over a MapFactory whose kind chooses between entries (0) and keys (any other value).
 * Membership goes to the map's get and containsKey, and size reads the map's size field. Iteration
 * starts at the map's root node and uses eight ArrayIterator2 cursors built in mode 0 for entries
 * or mode 1 for keys.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractCollectionBase implements ObservableSet {

    public final int kind;
    public final MapFactory map;

    public MapView(MapFactory mapFactory, int kind) {
        super();
        this.kind = kind;
        this.map = mapFactory;
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                // An entry matches only if its key maps to an equal value. A null value needs
                // containsKey to tell a stored null from an absent key, so entry (k, null) matches
                // only when k is present with null.
                boolean containsKey = false;
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    if (entry != null) {
                        Object key = entry.getKey();
                        MapFactory source = map;
                        Object value = source.get(key);
                        if (value != null) {
                            if (value.equals(entry.getValue())) {
                                containsKey = true;
                            }
                        } else if (entry.getValue() == null && source.containsKey(entry.getKey())) {
                            containsKey = true;
                        }
                    }
                }
                return containsKey;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                MapFactory map = this.map;
                // FlowSpanCache gets eight cursors in mode 0, matching the entry kind; the default
                // branch builds them in mode 1.
                IteratorSource[] stepCopy = new IteratorSource[8];
                for (int i = 0; i < 8; i++) {
                    stepCopy[i] = new ArrayIterator2(0);
                }
                MapNode node = map.root;
                return new FlowSpanCache(node, stepCopy);
            }
            default: {
                MapFactory map2 = this.map;
                IteratorSource[] stepCopy2 = new IteratorSource[8];
                for (int i = 0; i < 8; i++) {
                    stepCopy2[i] = new ArrayIterator2(1);
                }
                MapNode rootCopy = map2.root;
                return new FlowSpanCache(rootCopy, stepCopy2);
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0: {
                MapFactory map = this.map;
                // getClass only null-checks the map before its size field is read, so both kinds
                // report the same count.
                map.getClass();
                return map.size;
            }
            default: {
                MapFactory map2 = this.map;
                map2.getClass();
                return map2.size;
            }
        }
    }
}

package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that composition and snapshot observers see change (Compose's mutableStateMapOf): a picker
 * keeps in it, for each item index, the {@link HitArea} the item covers. Reads register with the
 * snapshot system through a version state, writes bump that version.
 */
public final class FlowSource {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    private final BooleanState version = StateFactory.mutableStateOf(0);
    /** The map's entries, item index to area, as its readers iterate them. */
    public final Set itemRegions = new Regions();

    public final Object get(Object key) {
        this.version.getValue();
        synchronized (this.entries) {
            return this.entries.get(key);
        }
    }

    public final Object put(Object key, Object value) {
        Object previous;
        synchronized (this.entries) {
            previous = this.entries.put(key, value);
        }
        if (previous != value) {
            changed();
        }
        return previous;
    }

    public final Object remove(Object key) {
        Object previous;
        synchronized (this.entries) {
            previous = this.entries.remove(key);
        }
        if (previous != null) {
            changed();
        }
        return previous;
    }

    public final int size() {
        this.version.getValue();
        synchronized (this.entries) {
            return this.entries.size();
        }
    }

    private void changed() {
        this.version.setValue(((Integer) this.version.getValue()) + 1);
    }

    /** The entries as of the read: a copy, so a reader may iterate while the map changes. */
    private final class Regions extends AbstractSet {
        @Override
        public Iterator iterator() {
            version.getValue();
            synchronized (entries) {
                return new LinkedHashMap<>(entries).entrySet().iterator();
            }
        }

        @Override
        public int size() {
            return FlowSource.this.size();
        }
    }
}

package app.ui;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A read-only {@link java.util.Set} view of an {@link ObjectSet} (Compose's ScatterSetWrapper): how the
 * snapshot system hands a set of changed states to its observers, which may read {@link #set} directly.
 */
public final class ObjectSetHolder extends AbstractSet {
    public final ObjectSet set;

    public ObjectSetHolder(ObjectSet set) {
        this.set = set;
    }

    @Override
    public int size() {
        return this.set.size;
    }

    @Override
    public boolean contains(Object element) {
        return this.set.contains(element);
    }

    @Override
    public Iterator iterator() {
        // The full slots of the table: a control byte below 0x80 marks one.
        ArrayList items = new ArrayList(this.set.size);
        Object[] elements = this.set.elements;
        long[] metadata = this.set.metadata;
        for (int i = 0; i < elements.length; i++) {
            if (((metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                items.add(elements[i]);
            }
        }
        return java.util.Collections.unmodifiableList(items).iterator();
    }
}

package app.ui;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Walks the entries of a map builder ({@link PersistentMapBuilder}); {@link #remove()} removes the last one from
 * the builder. The builder must not change otherwise while it walks.
 */
public final class EntryIterator implements Iterator {
    public final PersistentMapBuilder map;
    private final Iterator entries;
    private Map.Entry last;
    private int expectedModCount;

    public EntryIterator(PersistentMapBuilder map) {
        this.map = map;
        this.entries = MapFactory.entries(map.root).iterator();
        this.expectedModCount = map.modCount;
    }

    private void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        checkForComodification();
        this.last = (Map.Entry) this.entries.next();
        return this.last;
    }

    @Override
    public void remove() {
        if (this.last == null) {
            throw new IllegalStateException();
        }
        checkForComodification();
        this.map.remove(this.last.getKey());
        this.last = null;
        this.expectedModCount = this.map.modCount;
    }
}

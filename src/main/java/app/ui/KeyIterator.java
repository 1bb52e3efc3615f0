package app.ui;

import java.util.Iterator;
import java.util.Map;

/** Iterates the keys of a persistent map builder, walking its trie with the given cursors. */
public final class KeyIterator implements Iterator {
    public final PersistentMapBuilder map;
    public final ArrayCursor[] path;
    public final Iterator entries;

    public KeyIterator(PersistentMapBuilder map, ArrayCursor[] path) {
        this.map = map;
        this.path = path;
        this.entries = new EntryIterator(map);
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getKey();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}

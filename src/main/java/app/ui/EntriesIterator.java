package app.ui;

import java.util.List;

/** Walks a list by index from the start (kind 0: an enum's entries); {@link IndexedIterator}'s walk. */
public final class EntriesIterator extends IndexedIterator {
    public EntriesIterator(int start, List list) {
        super(start, list);
    }
}

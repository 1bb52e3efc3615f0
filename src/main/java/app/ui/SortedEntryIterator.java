package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a {@link SortedEntryMap}'s entries (protobuf's {@code SmallSortedMap}): first its sorted array
 * entries, then those that overflowed into its map.
 */
public final class SortedEntryIterator implements Iterator {
    public final SortedEntryMap map;
    public int pos = -1;
    public boolean nextCalledBeforeRemove;
    public Iterator overflowIterator;

    public SortedEntryIterator(SortedEntryMap map) {
        this.map = map;
    }

    private Iterator overflow() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflowEntries().entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.pos + 1 < this.map.entryList().size() || (!this.map.overflowEntries().isEmpty() && overflow().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalledBeforeRemove = true;
        if (++this.pos < this.map.entryList().size()) {
            return this.map.entryList().get(this.pos);
        }
        Iterator overflow = overflow();
        if (!overflow.hasNext()) {
            throw new NoSuchElementException();
        }
        return overflow.next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        this.map.checkMutable();
        if (this.pos < this.map.entryList().size()) {
            this.map.removeArrayEntryAt(this.pos--);
        } else {
            overflow().remove();
        }
    }
}

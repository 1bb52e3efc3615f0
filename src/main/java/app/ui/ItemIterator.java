package app.ui;

import java.util.List;

/** The list iterator of the spectrum's marker list ({@link Markers}): an indexed walk over it. */
public final class ItemIterator extends IndexedIterator {
    public ItemIterator(List list, int index) {
        super(index, list);
    }
}

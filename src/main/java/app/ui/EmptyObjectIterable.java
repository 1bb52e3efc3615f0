package app.ui;

import java.util.Iterator;

public final class EmptyObjectIterable implements ItemList3 {
    /**
     * Shared instance. Every call returns the same empty iterator.
     */
    public static final EmptyObjectIterable EMPTY = new EmptyObjectIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}

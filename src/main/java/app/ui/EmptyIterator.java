package app.ui;

import java.util.Collections;

/** The iterator of an empty collection (kotlin's {@code EmptyIterator}): an {@link IndexedIterator} over no items. */
public final class EmptyIterator extends IndexedIterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    private EmptyIterator() {
        super(0, Collections.emptyList());
    }
}

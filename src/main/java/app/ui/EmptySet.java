package app.ui;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/** The empty read-only set (kotlin's {@code EmptySet}). */
public final class EmptySet extends AbstractSet implements Serializable {
    public static final EmptySet INSTANCE = new EmptySet();
    public static final EmptySet EMPTY = INSTANCE;

    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}

package app.ui;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/** The empty set a view model's set-valued flows start from (kotlin's EmptySet under this name). */
public final class EmptyItemSet extends AbstractSet implements Serializable {
    public static final EmptyItemSet INSTANCE = new EmptyItemSet();

    private EmptyItemSet() {
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}

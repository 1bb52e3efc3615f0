package app.ui;

import java.util.AbstractList;

/**
 * The base of the read-only lists (Kotlin's {@code AbstractList}): a subclass gives {@link #get}
 * and its size, as {@link #size()} or under Kotlin's name {@link #getSize()} (each answers with
 * the other); iteration, search, equality and views come from {@link AbstractList}. Changing
 * methods throw.
 */
public abstract class AbstractList2 extends AbstractList implements SourceList {
    protected AbstractList2() {
    }

    /** R8 kept the constructor's unused marker argument. */
    protected AbstractList2(int unused) {
    }

    @Override
    public int size() {
        return getSize();
    }

    public int getSize() {
        return size();
    }

    /** The size, under the name of Kotlin's collection count (subclasses may answer it directly). */
    public int count() {
        return size();
    }
}

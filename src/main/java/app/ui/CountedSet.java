/*
 * Abstract set whose size() is answered by the subclass's count() method.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Set;

public abstract class CountedSet extends AbstractSet implements Set, SetLike {
    public CountedSet() {
    }

    /**
     * Subclasses supply the element count; size() returns exactly this value.
     */
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }

    public CountedSet(int i) {
    }
}

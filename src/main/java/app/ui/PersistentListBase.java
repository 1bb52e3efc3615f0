/*
 * Abstract list whose modifying operations (plus, addAt, removeAt, setAt, filter) return a
 * PersistentListBase instead of altering the receiver in place. Bulk additions go through a
 * ListBuilder from builder(). Membership is answered through indexOf, iteration through
 * listIterator(0), and subList returns a ListWindow over this list.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends AbstractList2 implements List, Collection, CollectionMarker {
    public abstract ListBuilder builder();

    /**
     * Fills a builder from builder() with the collection's elements, then returns the list that
     * build() yields.
     */
    public PersistentListBase withAll(Collection collection) {
        ListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    public abstract PersistentListBase plus(Object obj);

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty collection is contained trivially, so true is returned without iterating.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element triggers an indexOf scan, so the cost grows with the size of both
            // collections.
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract PersistentListBase addAt(int i, Object obj);

    public abstract PersistentListBase filter(CollectionPredicate collectionPredicate);

    public abstract PersistentListBase removeAt(int i);

    public abstract PersistentListBase setAt(int i, Object obj);

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The bounds are passed to ListWindow as given; no range check is made here.
        return new ListWindow(this, fromIndex, toIndex);
    }

    public PersistentListBase() {
        super(0);
    }
}

/*
 * Presents the values of an ArrayMapStore as a Collection view that reads and removes through the
 * store itself. Adding is refused with UnsupportedOperationException, but clear, remove, removeAll
 * and retainAll change the backing store. Lookups go through indexOfValue and positional reads
 * through valueAt, bounded by the store's count.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyCollection implements Collection {

    public final ArrayMapStore values;

    public ReadOnlyCollection(final ArrayMapStore o) {
        this.values = o;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.values.clear();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.values.indexOfValue(o) >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        for (final Object next : collection) {
            if (!this.contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.values, 1);
    }

    @Override
    public final boolean remove(final Object o) {
        final ArrayMapStore values = this.values;
        final int index = values.indexOfValue(o);
        if (index >= 0) {
            values.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        boolean b = false;
        final ArrayMapStore values = this.values;
        int count = values.count;
        // After a removal i is stepped back and count shortened, so the next pass reads the same
        // index again; for [a, b, c] with {a, b} it removes a, rechecks index 0 and removes b,
        // then keeps c.
        for (int i = 0; i < count; ++i) {
            if (collection.contains(values.valueAt(i))) {
                values.removeAt(i);
                --i;
                --count;
                b = true;
            }
        }
        return b;
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final ArrayMapStore values = this.values;
        int count = values.count;
        boolean b = false;
        int n;
        for (int i = 0; i < count; i = n) {
            n = i;
            if (!collection.contains(values.valueAt(i))) {
                values.removeAt(i);
                // n is set one below i so that the n += 1 below lands on i again and the slot is
                // re-read after the removal.
                n = i - 1;
                --count;
                b = true;
            }
            n += 1;
        }
        return b;
    }

    @Override
    public final int size() {
        return this.values.count;
    }

    @Override
    public final Object[] toArray() {
        final ArrayMapStore values = this.values;
        final int count = values.count;
        final Object[] array = new Object[count];
        for (int i = 0; i < count; i++) {
            array[i] = values.valueAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        final ArrayMapStore values = this.values;
        final int count = values.count;
        Object[] instance = array;
        // A too-small array is replaced by a new one of the same component type with exactly count
        // slots; a large enough one is filled in place.
        if (array.length < count) {
            instance = (Object[]) Array.newInstance(array.getClass().getComponentType(), count);
        }
        for (int i = 0; i < count; i++) {
            instance[i] = values.valueAt(i);
        }
        // The slot just past the last value is set to null, as the Collection contract asks, and
        // any later slots are left untouched.
        if (instance.length > count) {
            instance[count] = null;
        }
        return instance;
    }
}

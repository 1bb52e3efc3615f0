/*
 * A Set view over the keys of an ArrayBackedMap with no storage of its own. Every query, removal
 * and clear goes straight to the map, so changes made through either one show in the other. add
 * and addAll throw UnsupportedOperationException. Iteration is delegated to a MapKeyIterator over
 * the same map.
 */
package app.ui;

import app.ui.ArrayBackedMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayBackedMap map;

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray() {
        ArrayBackedMap arrayMap = this.map;
        int i = arrayMap.oO;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.ll(i2);
        }
        return objArr;
    }

    @Override // java.util.Set, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayBackedMap arrayMap = this.map;
        int i = arrayMap.oO;
        // Follows the Collection.toArray(T[]) contract. A too-small array is replaced by a new one
        // of the same component type. When the array is longer, the slot just past the last key is
        // nulled. For example, length 5 with 3 keys fills slots 0–2, nulls slot 3 and leaves slot
        // 4 untouched.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.ll(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    public MapKeySet(ArrayBackedMap arrayMap) {
        this.map = arrayMap;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.map.O(collection);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean equals(Object obj) {
        // Two sets are equal when their sizes match and map.O accepts the other set. A
        // ClassCastException or NullPointerException thrown while checking counts as not equal.
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                ArrayBackedMap arrayMap = this.map;
                try {
                    if (arrayMap.oO == set.size() && arrayMap.O(set)) {
                        return true;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final int hashCode() {
        ArrayBackedMap arrayMap = this.map;
        int i = 0;
        // Sums the key hashes, counting null as 0. The total does not depend on order, as the Set
        // contract requires.
        for (int i2 = arrayMap.oO - 1; i2 >= 0; i2--) {
            Object objKeyAt = arrayMap.ll(i2);
            i += objKeyAt == null ? 0 : objKeyAt.hashCode();
        }
        return i;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new MapKeyIterator(this.map, 0);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        ArrayBackedMap arrayMap = this.map;
        // A negative result from map.Oo means the key is absent, and false is returned without
        // changing the map.
        int iIndexOf = arrayMap.Oo(obj);
        if (iIndexOf < 0) {
            return false;
        }
        arrayMap.Il(iIndexOf);
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayBackedMap arrayMap = this.map;
        // Reports a change by comparing map.oO before and after. Absent or repeated elements in
        // the argument therefore do not count as removals.
        int i = arrayMap.oO;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayMap.lI(it.next());
        }
        return i != arrayMap.oO;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayBackedMap arrayMap = this.map;
        int i = arrayMap.oO;
        // Walks the indices from the last one down to 0, calling map.Il(i2) for each key the
        // collection lacks. It then compares map.oO before and after to report a change.
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMap.ll(i2))) {
                arrayMap.Il(i2);
            }
        }
        return i != arrayMap.oO;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.oO;
    }
}

/*
 * Adapts an ObjectSet to java.util.Set. Reads such as size, contains, isEmpty, equals, hashCode
 * and toString go to original, while writes go to current. The single constructor sets both fields
 * to the same set, so every write shows in later reads. Iteration and both toArray forms go
 * through helpers that are given this view. The bulk writes report a change by comparing the set's
 * size before and after.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetView implements SetLike, Set, KMappedMarker {
    public final ObjectSet original;
    public final ObjectSet current;

    @Override
    public final Object[] toArray(Object[] objArr) {
        Preconditions.checkNotNullParameter(objArr, "array");
        return ScopeProvider.collectInto(this, objArr);
    }

    @Override
    public final int size() {
        return this.original.size;
    }

    @Override
    public final String toString() {
        return this.original.toString();
    }

    public SetView(ObjectSet mutableSet) {
        this.original = mutableSet;
        this.current = mutableSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.current.add(obj);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another SetView over an equal original, so a plain Set with the same
        // elements is not equal to it.
        if (obj != null && getClass() == obj.getClass()) {
            SetView other = (SetView) obj;
            return Preconditions.areEqual(this.original, other.original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.original.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.original.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayIterator(this);
    }

    @Override
    public final Object[] toArray() {
        return ScopeProvider.collectAll(this);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Preconditions.checkNotNullParameter(collection, "elements");
        ObjectSet objectSet = this.current;
        int i = objectSet.size;
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            objectSet.addItem(iterator.next());
        }
        // For example, size 3, then adding two elements of which one is already present, gives
        // size 4 and returns true.
        return i != objectSet.size;
    }

    @Override
    public final void clear() {
        this.current.clear();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Preconditions.checkNotNullParameter(collection, "elements");
        for (Object obj : collection) {
            if (!this.original.contains(obj)) {
                return false;
            }
        }
        // An empty collection returns true.
        return true;
    }

    @Override
    public final boolean remove(Object obj) {
        return this.current.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Preconditions.checkNotNullParameter(collection, "elements");
        ObjectSet objectSet = this.current;
        int i = objectSet.size;
        Iterator objectIterator = collection.iterator();
        while (objectIterator.hasNext()) {
            objectSet.removeItem(objectIterator.next());
        }
        // True when at least one element was removed. Duplicates in collection, or absent
        // elements, remove nothing more.
        if (i != objectSet.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        Preconditions.checkNotNullParameter(collection, "elements");
        ObjectSet objectSet = this.current;
        Object[] objArr = objectSet.elements;
        int i = objectSet.size;
        long[] jArr = objectSet.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i2 = 0;
            // Walk the metadata groups, eight slots per long; a byte below 0x80 marks a full slot.
            while (true) {
                long j = jArr[i2];
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots for every group but the last, which gets 7 because ~0 >>> 31
                    // is 1 when i2 equals length.
                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            int i5 = (i2 << 3) + i4;
                            // An element that collection lacks is removed through its slot index.
                            // For example, group 2, slot 3 is index 19.
                            if (!ListUtils.containsElement((Iterable) collection, objArr[i5])) {
                                objectSet.removeSlot(i5);
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == length) {
                    break;
                }
                i2++;
            }
        }
        // True when anything was removed. An empty collection removes every element.
        if (i != objectSet.size) {
            return true;
        }
        return false;
    }
}

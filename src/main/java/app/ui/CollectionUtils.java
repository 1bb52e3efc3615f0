/*
 * Static helpers for building and reading lists, sets and index ranges. Read-only results map
 * empty input to the shared EmptyList, while mutable ones return a new ArrayList. Several methods
 * delegate: collectionSize to sizeOrDefault, sorted to sortedWith, transformed to map, and toList
 * and map presize through sizeOrDefault.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {
    /**
     * Size 0 gives the shared empty list, size 1 the single element wrapped by Composables.listOf,
     * and any larger size the argument itself, so callers can't count on a copy.
     */
    public static final List singletonOrEmptyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyList.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return Composables.listOf(list.get(0));
    }

    /**
     * Empty input gets a plain new ArrayList; otherwise the array is wrapped as a collection and
     * its elements copied into the new list.
     */
    public static ArrayList toArrayList(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }

    public static int lastIndexOfList(List list) {
        Preconditions.checkNotNull(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static IntRangeValue indicesOf(Collection collection) {
        Preconditions.checkNotNull(collection, "<this>");
        // For an empty collection the range is 0 to -1 and holds no indices; size 3 gives 0..2
        // with step 1.
        return new IntRangeValue(0, collection.size() - 1, 1);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * i is the size and i2 the toIndex, with fromIndex fixed at 0, so a negative toIndex means
     * fromIndex exceeds it. Example: size 5 with toIndex 7 throws IndexOutOfBoundsException, while
     * toIndex 5 passes.
     */
    public static final void checkRangeBounds(int i, int i2) {
        if (i2 < 0) {
            throw new IllegalArgumentException(HashUtils.concatIntString(i2, "fromIndex (0) is greater than toIndex (", ")."));
        }
        if (i2 > i) {
            throw new IndexOutOfBoundsException(StringFormatter.formatBoundsMessage(i2, i, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static ArrayList listOfNonNull(Object... objArr) {
        ArrayList arrayList = new ArrayList();
        // Null elements are dropped; duplicates are kept, in their original order.
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static List listOfAll(Object... objArr) {
        // Non-empty input goes to Lists.asList; empty input yields the shared EmptyList.
        if (objArr.length > 0) {
            return Lists.asList(objArr);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList newMutableList(Object... objArr) {
        if (objArr.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayAsCollection(objArr, true));
    }

    /** The collection's size, or 10 where the iterable is no collection ({@code collectionSizeOrDefault}). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int collectionSize(Iterable iterable) {
        return sizeOrDefault(iterable);
    }

    public static boolean contains(Iterable iterable, Object element) {
        if (iterable instanceof Collection) {
            // Collections answer through their own contains; other iterables are scanned with
            // Objects.equals, so a null element matches null.
            return ((Collection) iterable).contains(element);
        }
        for (Object item : iterable) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object first(List list) {
        // An empty list throws NoSuchElementException rather than an index error.
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static int getLastIndex(List list) {
        return list.size() - 1;
    }

    /** The valid indices of the array, 0 until its size. */
    public static IntRange getIndices(float[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static List sorted(Iterable iterable) {
        return sortedWith(iterable, null);
    }

    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        // A collection is copied through the ArrayList constructor and any other iterable is
        // drained item by item, so only the new list is sorted, never the input.
        ArrayList result = iterable instanceof Collection ? new ArrayList((Collection) iterable) : new ArrayList();
        if (!(iterable instanceof Collection)) {
            for (Object item : iterable) {
                result.add(item);
            }
        }
        // A null comparator sorts by natural order, so elements must then be Comparable or the
        // sort throws ClassCastException.
        result.sort(comparator);
        return result;
    }

    public static java.util.Set toSet(Iterable iterable) {
        // LinkedHashSet keeps first-seen order and drops later duplicates.
        java.util.LinkedHashSet result = new java.util.LinkedHashSet();
        for (Object item : iterable) {
            result.add(item);
        }
        return result;
    }

    /** A read-only list of the elements. */
    public static List listOf(Object... elements) {
        return elements.length == 0 ? EmptyList.INSTANCE : java.util.Collections.unmodifiableList(java.util.Arrays.asList(elements));
    }

    public static List toList(Iterable iterable) {
        // sizeOrDefault only sets the starting capacity; a non-collection with more than 10 items
        // still gets them all as the list grows.
        ArrayList result = new ArrayList(sizeOrDefault(iterable));
        for (Object item : iterable) {
            result.add(item);
        }
        return result;
    }

    /** The elements mapped by {@code transform}, in order. */
    public static List map(Iterable iterable, kotlin.jvm.functions.Function1 transform) {
        ArrayList result = new ArrayList(sizeOrDefault(iterable));
        for (Object item : iterable) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    public static List transformed(Iterable iterable, kotlin.jvm.functions.Function1 transform) {
        return map(iterable, transform);
    }

    public static Object getOrNull(int index, List list) {
        // Negative or past-the-end indices give null instead of throwing; a stored null also gives
        // null, so the two cases look the same.
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}

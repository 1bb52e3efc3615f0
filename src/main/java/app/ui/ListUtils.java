package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list functions as the app calls them (most delegate to kotlin's {@code CollectionsKt}). */
public class ListUtils {
    protected ListUtils() {
    }

    public static int addStep(float value, ArrayList list, int index, int step) {
        return StringFormatter.addFloat(value, list, index, step);
    }

    public static boolean appendAll(ArrayList target, ArrayList source) {
        return target.addAll(source);
    }

    /** The list with one more entry at its end. */
    public static List appendDetail(List list, Object element) {
        return CollectionsKt.plus((Collection) list, element);
    }

    public static List plus(Collection collection, Object element) {
        if (element instanceof Iterable) {
            return CollectionsKt.plus(collection, (Iterable) element);
        }
        return CollectionsKt.plus(collection, element);
    }

    public static List combine(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static ArrayList mergeLists(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static boolean containsElement(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static ArrayList copyList(Collection collection) {
        return new ArrayList(collection);
    }

    public static List copyOf(Collection collection) {
        return CollectionsKt.toList(collection);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object elementAt(int index, List list) {
        return list.get(index);
    }

    /** The entries of both, the first collection's first. */
    public static ArrayList filter(Collection first, Iterable second) {
        return mergeLists(first, second);
    }

    /** All but the first {@code n} entries (Kotlin's drop). */
    public static List drop(int n, List list) {
        return CollectionsKt.drop(list, n);
    }

    /** The entries sorted by the comparator (Kotlin's sortedWith). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The entries sorted by the comparator. */
    public static List filter(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** The entries of {@code checks} that {@code loaded} also holds. */
    public static ArrayList filterMatching(Iterable checks, Collection loaded) {
        ArrayList result = new ArrayList();
        for (Object item : checks) {
            if (loaded.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List firstN(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    public static List take(List list, int count) {
        return CollectionsKt.take(list, count);
    }

    public static List take(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    public static List takeLast(int count, List list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List immutableCopy(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toList(float[] array) {
        return FloatArrays.toList(array);
    }

    public static ArrayList mutableCopy(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    /** A new array list of the elements of {@code collection}. */
    public static java.util.ArrayList toMutableList(Collection collection) {
        return new java.util.ArrayList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(Iterable iterable) {
        return CollectionsKt.lastOrNull(iterable);
    }

    /** The last entry of a state list, or null (the interaction a component shows). */
    public static Object unwrap(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T extends Comparable> T maxOrNull(Iterable iterable) {
        T max = null;
        for (Object item : iterable) {
            T value = (T) item;
            if (max == null || value.compareTo(max) > 0) {
                max = value;
            }
        }
        return max;
    }

    public static <T extends Comparable> T minOrNull(Iterable iterable) {
        T min = null;
        for (Object item : iterable) {
            T value = (T) item;
            if (min == null || value.compareTo(min) < 0) {
                min = value;
            }
        }
        return min;
    }

    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    /** Pairs of the entries at the same index, as long as the shorter list. */
    public static List zip(List first, List second) {
        int size = Math.min(first.size(), second.size());
        ArrayList result = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            result.add(new ValuePair(first.get(i), second.get(i)));
        }
        return result;
    }

    /** {@code joinToString}; a set bit of {@code defaults} keeps that argument's default. */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    public static String mergeWith(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }

    /** Appends the lines to the builder, one a line (the end of {@code trimIndent}). */
    public static StringBuilder joinTo(Iterable lines, StringBuilder builder, CharSequence prefix, int defaults) {
        return CollectionsKt.joinTo(lines, builder, "\n", "", "", -1, "...", null);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}

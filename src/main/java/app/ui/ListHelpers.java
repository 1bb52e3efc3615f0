package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin list helpers under another name. */
public final class ListHelpers extends ListUtils {
    private ListHelpers() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList mutableCopy(Collection collection) {
        return new ArrayList(collection);
    }

    public static List sorted(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}

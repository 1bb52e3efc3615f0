package app.ui;

/** Set helpers beside the list helpers. */
public final class SetUtils extends ListUtils {
    private SetUtils() {
    }

    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** The set with the elements of {@code other} added. */
    public static java.util.Set union(java.util.Set set, Iterable other) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        kotlin.collections.CollectionsKt.addAll(result, other);
        return result;
    }

    public static java.util.Set plus(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }
}

package app.ui;

/** List helpers under another name of {@link ListUtils}. */
public final class ListOps extends ListUtils {
    private ListOps() {
    }

    public static java.util.List concat(java.util.List first, java.util.List second) {
        return kotlin.collections.CollectionsKt.plus((java.util.Collection) first, (Iterable) second);
    }

    public static java.util.List sorted(Iterable iterable) {
        return kotlin.collections.CollectionsKt.sorted(iterable);
    }

    public static float[] toFloatArray(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.toFloatArray(collection);
    }
}

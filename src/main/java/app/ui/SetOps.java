package app.ui;

/** Set helpers beside the list helpers. */
public final class SetOps extends ListUtils {
    private SetOps() {
    }

    public static java.util.LinkedHashSet union(java.util.Set set, Iterable other) {
        return (java.util.LinkedHashSet) SetUtils.union(set, other);
    }
}

package app.ui;

/** Set helpers beside the list helpers. */
public final class SetOps extends ListUtils {
    private SetOps() {
    }

    public static java.util.Set union(java.util.Set set, Iterable other) {
        return SetUtils.union(set, other);
    }
}

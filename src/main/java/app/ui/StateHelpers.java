package app.ui;

/** Snapshot-state factories under their short name. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** The size of a pager's viewport along its axis. */
    public static int IlI(a.PagerLayoutState.Info layout) {
        return layout.viewport;
    }

    /** A new mutable state holding {@code value}. */
    public static MutableValue _oo(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}

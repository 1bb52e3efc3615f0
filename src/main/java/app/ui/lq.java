package app.ui;

/** Snapshot-state factories under their short name. */
public final class lq {
    private lq() {
    }

    /** A new mutable state holding {@code value}. */
    public static MutableValue _oo(Object value) {
        return StateFactory.mutableStateOf(value);
    }
}

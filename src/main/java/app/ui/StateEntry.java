package app.ui;

/** The per-key record of a keyed cache: two values, copied from the defaults when the key is new. */
public final class StateEntry {
    public Object primary;
    public Object secondary;
}

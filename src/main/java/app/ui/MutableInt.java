package app.ui;

/** A mutable int a buffer operation writes its answer into (Compose's IntRef): {@link #o}. */
public final class MutableInt {
    public int o;
}

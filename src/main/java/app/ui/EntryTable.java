package app.ui;

/** A table of the emoji metadata flat buffer: its position in {@code map} and its vtable. */
public final class EntryTable extends MapIterator2 {
    public int vtableStart;
    public int vtableSize;
}

package app.ui;

/** A slot table, as the operation that inserts one into another opens it for writing. */
public abstract class SlotTableData {
    /** A writer of this table; close it when done. */
    public abstract Builder openWriter();

    /** The index of the group {@code anchor} marks. */
    public abstract int anchorIndex(AnchorRef anchor);
}

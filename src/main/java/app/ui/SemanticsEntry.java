package app.ui;

/** A node of the semantics tree the accessibility delegate walks: its id and the node it describes. */
public final class SemanticsEntry {
    public final int id;
    public final AccessibleNode node;

    public SemanticsEntry(int id, AccessibleNode node) {
        this.id = id;
        this.node = node;
    }
}

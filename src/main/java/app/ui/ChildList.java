package app.ui;

/**
 * A node's children seen as a list (Compose's {@code MutableVector.asMutableList()}): reads go to
 * the vector ({@link #vector}, also {@link #items}).
 */
public final class ChildList extends ChildNodeList {
    public final SortedEntryList items;

    public ChildList(SortedEntryList vector) {
        super(vector);
        this.items = vector;
    }
}

package app.ui;

/**
 * A node of the tree of pointer-input handlers a pointer's hit path builds (Compose's
 * {@code NodeParent}): its child handlers in order, and a stack to walk the tree with.
 */
public class HandlerNode {
    public final SortedEntryList children = new SortedEntryList();
    /** A stack the tree is walked with, without recursion. */
    public final NodeStack stack = new NodeStack();

    public HandlerNode() {
    }
}

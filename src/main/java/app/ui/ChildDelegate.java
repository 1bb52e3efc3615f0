package app.ui;

/** The measure pass of a child layout node: whether it has to be measured again. */
public class ChildDelegate {
    public final MeasureState measureState = new MeasureState();
    /** The node this is the measure pass of. */
    public final LayoutNode node;

    public ChildDelegate(LayoutNode node) {
        this.node = node;
    }

    /** The measure passes of the node's children, in order (Compose's {@code childDelegates}). */
    public final ChildNodeList getChildDelegates() {
        java.util.List children = node.getChildren();
        Object[] delegates = new Object[children.size()];
        for (int i = 0; i < delegates.length; i++) {
            delegates[i] = ((LayoutNode) children.get(i)).layoutState.measureDelegate;
        }
        return new ChildList(new SortedEntryList(delegates, delegates.length));
    }

    /** Whether a measure of the child is pending. */
    public static final class MeasureState {
        public boolean pending;
    }
}

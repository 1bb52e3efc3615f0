package app.ui;

import java.util.List;

/**
 * A node of the layout tree as the owner's and the subcomposition's code holds it (Compose's
 * {@code LayoutNode}); {@link LayoutNode} is the one kind there is.
 */
public abstract class TreeNode {
    /** The node's modifier nodes, under the names its readers use. */
    public final NodeChain chain;
    public final NodeChain nodes;
    /** The node's layout delegate (its placement state in {@code placementDelegate}). */
    public LayoutState delegates;

    protected TreeNode(DelegatingBase tail) {
        this.chain = new NodeChain(tail);
        this.nodes = chain;
    }

    /** The node's alignment-lines owner: its placement state. */
    public final PlacementDelegate _OO_placeholder() {
        return delegates.placementDelegate;
    }

    /** Whether the node is in an owner's tree. */
    public abstract boolean isAttached();

    /** The children, in order. */
    public abstract List getChildren();

    /** Whether the node waits to be measured again. */
    public abstract boolean isMeasurePending();

    /** Asks the owner to measure the node again; {@code forced} even if it was asked already. */
    public abstract void requestRemeasure(boolean forced);

    /** Compose's {@code requestRemeasure$default}: bit 1 of {@code defaults} leaves {@code forced} false. */
    public static void requestRemeasure(TreeNode node, boolean forced, int defaults) {
        node.requestRemeasure((defaults & 1) == 0 && forced);
    }
}

package app.ui;

/**
 * Finds what a modifier node is attached to (Compose's {@code DelegatableNode.requireLayoutNode} and
 * {@code requireCoordinator}): its layout node, and the coordinator that measures and draws it.
 */
public final class NodeLookup {
    private NodeLookup() {
    }

    public static LayoutNode requireLayoutNode(DelegatingBase node) {
        return LayoutNodes.requireLayoutNode(node);
    }

    /**
     * The coordinator of {@code node} ({@code kind}, the {@link NodeKinds} bit asked for, picks none
     * here: each node has one coordinator, the layout modifier's it sits under).
     */
    public static LayoutCoordinator requireCoordinator(DelegatingBase node, int kind) {
        LayoutCoordinator coordinator = node.node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}

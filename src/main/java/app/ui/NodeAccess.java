package app.ui;

/** The layout node a pointer-input node is attached to (where its view configuration is read). */
public final class NodeAccess {
    private NodeAccess() {
    }

    public static LayoutNode nodeOf(PointerInputNode node) {
        return ((DelegatingBase) node).node.layoutNode;
    }
}

package app.ui;

import java.util.Comparator;

/** Orders layout nodes by depth in the tree (parents first), then by identity to keep distinct nodes apart. */
public final class NodeOrdering {
    public static final Comparator DEPTH = (a, b) -> {
        LayoutNode first = (LayoutNode) a;
        LayoutNode second = (LayoutNode) b;
        int byDepth = Integer.compare(first.depth, second.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    private NodeOrdering() {
    }
}

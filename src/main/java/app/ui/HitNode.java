package app.ui;

/**
 * The root of the tree of nodes that pointers hit (Compose's {@code NodeParent}): a path of
 * {@link HitPathNode}s is added for each pointer, and the events are dispatched down the paths.
 */
public class HitNode {
    public final MutableVector<HitPathNode> children = new MutableVector<>(new HitPathNode[16]);

    /** Gathers for each node the changes of its pointers; true when something changed. */
    public boolean buildCache(PointerInputs changes, Object coordinates, InternalEvent event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = children.content[i].buildCache(changes, coordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    /** Drops the pointers that are up, and the nodes left without pointers. */
    public void cleanUpHits(InternalEvent event) {
        for (int i = children.size - 1; i >= 0; i--) {
            HitPathNode child = children.content[i];
            child.cleanUpHits(event);
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
    }

    /** Removes every path node of {@code node} (it left the tree). */
    public void removeNode(PointerModifierNode node) {
        for (int i = children.size - 1; i >= 0; i--) {
            HitPathNode child = children.content[i];
            if (child.modifierNode == node) {
                children.removeAt(i);
            } else {
                child.removeNode(node);
            }
        }
    }
}

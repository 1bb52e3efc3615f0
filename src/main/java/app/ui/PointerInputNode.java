package app.ui;

/**
 * A modifier node that receives the pointer events on its layout node (Compose's
 * {@code PointerInputModifierNode}); {@code NodeAccess.nodeOf} finds the node that holds its configuration.
 */
public interface PointerInputNode {
    /** Delivers a pointer event for one pass over the node's bounds (packed size). */
    void onPointerEvent(Object pointerEvent, int pass, long bounds);

    /** The pointer stream was cancelled. */
    void onCancelPointerInput();
}

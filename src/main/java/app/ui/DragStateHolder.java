package app.ui;

/** The state a draggable modifier drags (Compose's {@code DraggableState}). */
public interface DragStateHolder {
}

package app.ui;

/** The pointer's state a drag gesture ({@link DragScope}, {@link PointerDragHandler2}) updates. */
public interface DragPointerState {
}

package app.ui;

/** Where a drag being drawn comes from. */
public interface DragSource {
    /** Draws what is dragged into {@code scope} (the drag's shadow), at the scope's origin. */
    void draw(PaintScope scope);
}

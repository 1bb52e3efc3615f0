package app.ui;

/** Where a drag being drawn comes from. */
public interface DragSource {
}

package app.ui;

/** A node told the coordinates of its layout whenever its position in the window changes. */
public interface PositionAwareNode {
    void onFocusChanged(LayoutCoordinator coordinates);
}

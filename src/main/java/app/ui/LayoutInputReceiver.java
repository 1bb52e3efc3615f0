package app.ui;

/** A node told the coordinates of its layout each time it is placed in the window. */
public interface LayoutInputReceiver {
    void setInput(LayoutCoordinator coordinates);
}

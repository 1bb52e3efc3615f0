package app.ui;

/** A node told the coordinates of its layout once it is placed. */
public interface LayoutListener {
    void onEvent(LayoutCoordinator coordinates);
}

package app.ui;

/** Places a menu on one axis of the window, for the size of the menu on that axis. */
public interface Applier {
    int apply(IntRect anchorBounds, long windowSize, int menuSize, LayoutDirection2 layoutDirection);
}

package app.ui;

/** Places a popup: its offset (packed int x, y) in the window for the anchor's bounds and sizes. */
public interface PopupPositioner {
    long calculatePosition(PixelRect anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupContentSize);
}

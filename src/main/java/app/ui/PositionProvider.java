package app.ui;

/** Places a popup (Compose's {@code PopupPositionProvider}): its position from the anchor's bounds and the window's size. */
public interface PositionProvider {
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection2 layoutDirection, long popupContentSize);
}

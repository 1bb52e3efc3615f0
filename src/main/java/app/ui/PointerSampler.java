package app.ui;

/** Places a menu vertically (Compose's MenuPosition.Vertical): the y offset in the window for the menu's height. */
public interface PointerSampler {
    int align(LayoutScope anchorBounds, long windowSize, int menuHeight);

    /** {@link #align} for an anchor given as a {@link PixelRect} (DropdownMenuPositionProvider). */
    default int sample(PixelRect anchorBounds, long windowSize, int menuHeight) {
        return align(new LayoutScope(anchorBounds.left, anchorBounds.top, anchorBounds.right, anchorBounds.bottom), windowSize, menuHeight);
    }
}

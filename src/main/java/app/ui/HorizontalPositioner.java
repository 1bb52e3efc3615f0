package app.ui;

/** Places a menu horizontally against its anchor: the x offset in the window for the menu's width. */
public interface HorizontalPositioner {
    int position(PixelRect anchorBounds, long windowSize, int menuWidth, LayoutDirection2 layoutDirection);
}

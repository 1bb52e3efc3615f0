package app.ui;

/**
 * Places a menu horizontally against its anchor: the point {@link #menuAlignment} of the menu meets
 * the point {@link #anchorAlignment} of the anchor, moved by {@link #offset} pixels (mirrored right
 * to left).
 */
public final class HorizontalAnchorPositioner implements HorizontalPositioner {
    public final HorizontalBias2 menuAlignment;
    public final HorizontalBias2 anchorAlignment;
    public final int offset;

    public HorizontalAnchorPositioner(HorizontalBias2 menuAlignment, HorizontalBias2 anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int position(PixelRect anchorBounds, long windowSize, int menuWidth, LayoutDirection2 layoutDirection) {
        int anchorOffset = anchorAlignment.measure(0, anchorBounds.right - anchorBounds.left, layoutDirection);
        int menuOffset = -menuAlignment.measure(0, menuWidth, layoutDirection);
        int shift = layoutDirection == LayoutDirection2.Ltr ? offset : -offset;
        return anchorBounds.left + anchorOffset + menuOffset + shift;
    }
}

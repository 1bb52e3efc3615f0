package app.ui;

/**
 * Places a menu vertically against its anchor: the point {@link #menuAlignment} of the menu meets the
 * point {@link #anchorAlignment} of the anchor, moved by {@link #offset} pixels.
 */
public final class MenuVerticalPositioner implements PointerSampler {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public MenuVerticalPositioner(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    /** A centring alignment given as a horizontal bias (centerToAnchorTop): the same bias along the menu's height. */
    public MenuVerticalPositioner(HorizontalBias2 menuAlignment, VerticalBias anchorAlignment, int offset) {
        this(new VerticalBias(menuAlignment.bias), anchorAlignment, offset);
    }

    @Override
    public final int align(LayoutScope anchorBounds, long windowSize, int menuHeight) {
        int anchorOffset = this.anchorAlignment.align(0, anchorBounds.getHeight());
        int menuOffset = -this.menuAlignment.align(0, menuHeight);
        return anchorBounds.top + anchorOffset + menuOffset + this.offset;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MenuVerticalPositioner && ((MenuVerticalPositioner) other).menuAlignment.equals(this.menuAlignment)
                && ((MenuVerticalPositioner) other).anchorAlignment.equals(this.anchorAlignment) && ((MenuVerticalPositioner) other).offset == this.offset;
    }

    @Override
    public final int hashCode() {
        return (this.menuAlignment.hashCode() * 31 + this.anchorAlignment.hashCode()) * 31 + this.offset;
    }
}

package app.ui;

import java.util.List;

/** What a lazy layout shows: its orientation, the size of its viewport (packed ints) and the items on screen. */
public class FlexLine {
    public final Orientation orientation;
    public final long viewportSize;
    public final List visibleItems;
    /** How many items the layout has in all, and the spacing between its lines along the main axis. */
    public final int totalItemCount;
    public final int itemSpacing;

    /** A layout whose items are all on screen, with no spacing. */
    public FlexLine(Orientation orientation, long viewportSize, List visibleItems) {
        this(orientation, viewportSize, visibleItems, visibleItems.size(), 0);
    }

    public FlexLine(Orientation orientation, long viewportSize, List visibleItems, int totalItemCount, int itemSpacing) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.visibleItems = visibleItems;
        this.totalItemCount = totalItemCount;
        this.itemSpacing = itemSpacing;
    }

    public final long viewportSize() {
        return viewportSize;
    }
}

package app.ui;

import java.util.List;

/** What a lazy grid shows: its orientation, the size of its viewport (packed ints) and the items on screen. */
public class GridLayoutInfo {
    public final Axis orientation;
    public final long viewportSize;
    public final List visibleItems;
    /** How many items the grid has in all, on screen or not. */
    public final int totalItemsCount;

    public GridLayoutInfo(Axis orientation, long viewportSize, List visibleItems, int totalItemsCount) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.visibleItems = visibleItems;
        this.totalItemsCount = totalItemsCount;
    }

    public GridLayoutInfo(Axis orientation, long viewportSize, List visibleItems) {
        this(orientation, viewportSize, visibleItems, visibleItems.size());
    }

    public final long getViewportSize() {
        return viewportSize;
    }
}

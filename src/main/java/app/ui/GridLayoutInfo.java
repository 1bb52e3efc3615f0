package app.ui;

import java.util.List;

/** What a lazy grid shows: its orientation, the size of its viewport (packed ints) and the items on screen. */
public class GridLayoutInfo {
    public final Axis orientation;
    public final long viewportSize;
    public final List visibleItems;

    public GridLayoutInfo(Axis orientation, long viewportSize, List visibleItems) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.visibleItems = visibleItems;
    }

    public final long getViewportSize() {
        return viewportSize;
    }
}

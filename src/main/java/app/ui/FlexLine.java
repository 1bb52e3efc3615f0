package app.ui;

import java.util.List;

/** What a lazy layout shows: its orientation, the size of its viewport (packed ints) and the items on screen. */
public class FlexLine {
    public final Orientation orientation;
    public final long viewportSize;
    public final List visibleItems;

    public FlexLine(Orientation orientation, long viewportSize, List visibleItems) {
        this.orientation = orientation;
        this.viewportSize = viewportSize;
        this.visibleItems = visibleItems;
    }

    public final long viewportSize() {
        return viewportSize;
    }
}

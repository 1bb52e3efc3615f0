/*
 * Adapts a LineProvider's current layout snapshot to GridMetrics. Rows come from the scroll
 * position's index, columns from the first visible item's index, and count from the total item
 * count; it is enabled whenever any item is visible. getSpacing estimates how many lines fit in
 * the viewport from the average line size.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class FlexLayoutInfo implements GridMetrics {
    public final LineProvider layout;

    public FlexLayoutInfo(LineProvider layout) {
        this.layout = layout;
    }

    @Override
    public final int getRows() {
        return layout.scrollPosition.index.intValue();
    }

    @Override
    public final int getColumns() {
        return ((Line) ListUtils.first(layout.layoutInfo().visibleItems)).index;
    }

    @Override
    public final int getSpacing() {
        int avgItemSize;
        LineProvider layout = this.layout;
        if (layout.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        FlexLine line = layout.layoutInfo();
        boolean isVertical = line.orientation == Orientation.Vertical;
        // viewportSize packs two 32-bit values; vertical layouts read the low half, other
        // orientations the high half.
        int containerSize = (int) (isVertical ? line.viewportSize() & 0xffffffffL : line.viewportSize() >> 32);
        FlexLine line2 = layout.layoutInfo();
        boolean isVertical2 = line2.orientation == Orientation.Vertical;
        int lineSizes = 0;
        int count = 0;
        int i = 0;
        // Walks the visible items in runs that share a line index and takes the largest main-axis
        // size in each run. Items whose line index is -1 are skipped and counted as no line.
        while (i < line2.visibleItems.size()) {
            int currentLine = StateFactory.lineIndexOf(isVertical2, line2, i);
            if (currentLine != -1) {
                int maxAxisSize = 0;
                while (i < line2.visibleItems.size() && StateFactory.lineIndexOf(isVertical2, line2, i) == currentLine) {
                    long sizePacked = isVertical2 ? ((Line) line2.visibleItems.get(i)).size & 0xffffffffL : ((Line) line2.visibleItems.get(i)).size >> 32;
                    maxAxisSize = Math.max(maxAxisSize, (int) sizePacked);
                    i++;
                }
                lineSizes += maxAxisSize;
                count++;
            } else {
                i++;
            }
        }
        // Example: viewport 1000, two lines of max size 100 and 140, item spacing 10 gives an
        // average of 120 and 1000 / 130 = 7. A result below 1 is raised to 1.
        int avgLineSize = lineSizes / count;
        avgItemSize = containerSize / (line2.itemSpacing + avgLineSize);
        return avgItemSize < 1 ? 1 : avgItemSize;
    }

    @Override
    public final int getCount() {
        return layout.layoutInfo().totalItemCount;
    }

    @Override
    public final boolean isEnabled() {
        return !((Collection) layout.layoutInfo().visibleItems).isEmpty();
    }
}

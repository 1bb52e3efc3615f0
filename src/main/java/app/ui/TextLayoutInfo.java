package app.ui;

import java.util.Collection;
import java.util.List;

public final class TextLayoutInfo implements GridMetrics {

    public final BoundsOwner layout;

    public TextLayoutInfo(BoundsOwner layout) {
        this.layout = layout;
    }

    @Override
    public final int getRows() {
        return Math.max(0, this.layout.scrollPosition.indexState.getIntValue());
    }

    @Override
    public final int getColumns() {
        VisibleItem available = (VisibleItem) ListUtils.last((List) this.layout.getLayoutInfo().visibleItems);
        return Math.min(getCount() - 1, available.index);
    }

    @Override
    public final int getSpacing() {
        BoundsOwner boundsOwner = this.layout;
        if (((List) boundsOwner.getLayoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        GridLayoutInfo info = boundsOwner.getLayoutInfo();
        int height = (int) (info.orientation == Axis.Vertical ? 4294967295L & info.getViewportSize() : info.getViewportSize() >> 32);
        int averageLineHeight = UiHelpers2.computeAverageLineHeight(boundsOwner.getLayoutInfo());
        int rsl = height / averageLineHeight;
        if (rsl < 1) {
            rsl = 1;
        }
        return rsl;
    }

    @Override
    public final int getCount() {
        return this.layout.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final boolean isEnabled() {
        return !((Collection) this.layout.getLayoutInfo().visibleItems).isEmpty();
    }
}

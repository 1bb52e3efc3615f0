// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement, written from the app's callers, not from the
// library's source; it builds the app's own modifier elements and nodes (app.ui).
package androidx.compose.foundation.layout;

import app.ui.DelegatingBase;
import app.ui.HorizontalAlignNode;
import app.ui.HorizontalAlignment;
import app.ui.StateHolder;

/** Places a child of a column horizontally by its own alignment. */
public final class HorizontalAlignElement extends StateHolder {
    public final HorizontalAlignment horizontal;

    public HorizontalAlignElement(HorizontalAlignment horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public DelegatingBase getState() {
        return new HorizontalAlignNode(horizontal);
    }

    @Override
    public void setState(DelegatingBase node) {
        ((HorizontalAlignNode) node).horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).horizontal.equals(horizontal);
    }

    @Override
    public int hashCode() {
        return horizontal.hashCode();
    }
}

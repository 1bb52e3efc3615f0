// Stand-in for androidx.compose.foundation.layout.BoxChildDataElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.LongOperation;
import app.ui.BoxChildDataNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;

/** Where a child sits in its box, or that it takes the box's size. */
public final class BoxChildDataElement extends StateHolder {
    public final LongOperation alignment;
    public final boolean matchParentSize;

    public BoxChildDataElement(LongOperation alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public DelegatingBase getState() {
        return new BoxChildDataNode(alignment, matchParentSize);
    }

    @Override
    public void setState(DelegatingBase node) {
        BoxChildDataNode target = (BoxChildDataNode) node;
        target.alignment = alignment;
        target.matchParentSize = matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoxChildDataElement)) {
            return false;
        }
        BoxChildDataElement that = (BoxChildDataElement) other;
        return Objects.equals(alignment, that.alignment) && Objects.equals(matchParentSize, that.matchParentSize);
    }

    @Override
    public int hashCode() {
        return Objects.hash(alignment, matchParentSize);
    }
}

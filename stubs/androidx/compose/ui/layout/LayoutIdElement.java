// Stand-in for androidx.compose.ui.layout.LayoutIdElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.LayoutIdNode;
import app.ui.StateHolder;

/** Tags its content with an id its parent's layout reads. */
public final class LayoutIdElement extends StateHolder {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public DelegatingBase getState() {
        return new LayoutIdNode(layoutId);
    }

    @Override
    public void setState(DelegatingBase node) {
        LayoutIdNode target = (LayoutIdNode) node;
        target.layoutId = layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutIdElement)) {
            return false;
        }
        LayoutIdElement that = (LayoutIdElement) other;
        return Objects.equals(layoutId, that.layoutId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(layoutId);
    }
}

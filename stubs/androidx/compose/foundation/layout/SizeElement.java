// Stand-in for androidx.compose.foundation.layout.SizeElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.SizeNode;
import app.ui.StateHolder;

/** Bounds its content's size between minimums and maximums in dp (NaN: unbounded), within or over the incoming constraints. */
public final class SizeElement extends StateHolder {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public DelegatingBase getState() {
        return new SizeNode(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }

    @Override
    public void setState(DelegatingBase node) {
        SizeNode target = (SizeNode) node;
        target.minWidth = minWidth;
        target.minHeight = minHeight;
        target.maxWidth = maxWidth;
        target.maxHeight = maxHeight;
        target.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement that = (SizeElement) other;
        return Objects.equals(minWidth, that.minWidth) && Objects.equals(minHeight, that.minHeight) && Objects.equals(maxWidth, that.maxWidth) && Objects.equals(maxHeight, that.maxHeight) && Objects.equals(enforceIncoming, that.enforceIncoming);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming);
    }
}

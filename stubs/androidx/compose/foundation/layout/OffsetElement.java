// Stand-in for androidx.compose.foundation.layout.OffsetElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.OffsetModifier;
import app.ui.StateHolder;

/** Moves its content by a fixed offset in dp. */
public final class OffsetElement extends StateHolder {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetElement(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }

    @Override
    public DelegatingBase getState() {
        OffsetModifier target = new OffsetModifier();
        target.NodeMeasuringIntrinsics = x;
        target.NodeOwner = y;
        target.LayoutNode = rtlAware;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        OffsetModifier target = (OffsetModifier) node;
        target.NodeMeasuringIntrinsics = x;
        target.NodeOwner = y;
        target.LayoutNode = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OffsetElement)) {
            return false;
        }
        OffsetElement that = (OffsetElement) other;
        return Objects.equals(x, that.x) && Objects.equals(y, that.y) && Objects.equals(rtlAware, that.rtlAware);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, rtlAware);
    }
}

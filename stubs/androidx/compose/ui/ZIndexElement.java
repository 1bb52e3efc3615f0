// Stand-in for androidx.compose.ui.ZIndexElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.StateHolder;
import app.ui.ZIndexModifier;

/** Draws its content above (or below) its siblings by z-index. */
public final class ZIndexElement extends StateHolder {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public DelegatingBase getState() {
        ZIndexModifier target = new ZIndexModifier();
        target.zIndex = zIndex;
        return target;
    }

    @Override
    public void setState(DelegatingBase node) {
        ZIndexModifier target = (ZIndexModifier) node;
        target.zIndex = zIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ZIndexElement)) {
            return false;
        }
        ZIndexElement that = (ZIndexElement) other;
        return Objects.equals(zIndex, that.zIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hash(zIndex);
    }
}

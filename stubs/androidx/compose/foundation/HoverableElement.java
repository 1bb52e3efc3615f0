// Stand-in for androidx.compose.foundation.HoverableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.HoverableNode;
import app.ui.Interaction;
import app.ui.StateHolder;

/** Reports the pointer hovering over its content to an interaction source. */
public final class HoverableElement extends StateHolder {
    public final Interaction interactionSource;

    public HoverableElement(Interaction interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public DelegatingBase getState() {
        return new HoverableNode(interactionSource);
    }

    @Override
    public void setState(DelegatingBase node) {
        HoverableNode target = (HoverableNode) node;
        target.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HoverableElement)) {
            return false;
        }
        HoverableElement that = (HoverableElement) other;
        return Objects.equals(interactionSource, that.interactionSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(interactionSource);
    }
}

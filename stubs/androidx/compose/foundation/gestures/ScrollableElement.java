// Stand-in for androidx.compose.foundation.gestures.ScrollableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.gestures;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.Interaction;
import app.ui.Orientation;
import app.ui.ScrollableNode;
import app.ui.StateHolder;

/** Scrolls a scrollable state by drags and flings over its content. */
public final class ScrollableElement extends StateHolder {
    public final Object state;
    public final Orientation orientation;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final Interaction interactionSource;

    public ScrollableElement(Object state, Orientation orientation, boolean enabled, boolean reverseDirection, Interaction interactionSource) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.interactionSource = interactionSource;
    }

    @Override
    public DelegatingBase getState() {
        return new ScrollableNode(state, orientation, enabled, reverseDirection, interactionSource);
    }

    @Override
    public void setState(DelegatingBase node) {
        ScrollableNode target = (ScrollableNode) node;
        target.state = state;
        target.orientation = orientation;
        target.enabled = enabled;
        target.reverseDirection = reverseDirection;
        target.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScrollableElement)) {
            return false;
        }
        ScrollableElement that = (ScrollableElement) other;
        return Objects.equals(state, that.state) && Objects.equals(orientation, that.orientation) && Objects.equals(enabled, that.enabled) && Objects.equals(reverseDirection, that.reverseDirection) && Objects.equals(interactionSource, that.interactionSource);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, orientation, enabled, reverseDirection, interactionSource);
    }
}

// Stand-in for androidx.compose.foundation.gestures.DraggableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.gestures;


import java.util.Objects;

import app.ui.ActionSuspendLambda;
import app.ui.DelegatingBase;
import app.ui.DragStateHolder;
import app.ui.DraggableNode;
import app.ui.Orientation;
import app.ui.StateHolder;
import app.ui.TripleFunction;

/** Turns drags over its content along its orientation into deltas for a drag state. */
public final class DraggableElement extends StateHolder {
    public final DragStateHolder state;
    public final boolean enabled;
    public final boolean reverseDirection;
    public final ActionSuspendLambda onDragStarted;
    public final TripleFunction onDragStopped;
    public final Orientation orientation;

    public DraggableElement(DragStateHolder state, boolean enabled, boolean reverseDirection, ActionSuspendLambda onDragStarted, TripleFunction onDragStopped) {
        this(state, Orientation.Horizontal, enabled, reverseDirection, onDragStarted, onDragStopped);
    }

    public DraggableElement(DragStateHolder state, Orientation orientation, boolean enabled, boolean reverseDirection, ActionSuspendLambda onDragStarted,
                            TripleFunction onDragStopped) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }

    @Override
    public DelegatingBase getState() {
        DraggableNode node = new DraggableNode(state, enabled, reverseDirection, onDragStarted, onDragStopped);
        node.orientation = orientation;
        return node;
    }

    @Override
    public void setState(DelegatingBase node) {
        DraggableNode target = (DraggableNode) node;
        target.state = state;
        target.enabled = enabled;
        target.reverseDirection = reverseDirection;
        target.onDragStarted = onDragStarted;
        target.onDragStopped = onDragStopped;
        target.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DraggableElement)) {
            return false;
        }
        DraggableElement that = (DraggableElement) other;
        return Objects.equals(state, that.state) && Objects.equals(enabled, that.enabled) && Objects.equals(reverseDirection, that.reverseDirection) && Objects.equals(onDragStarted, that.onDragStarted) && Objects.equals(onDragStopped, that.onDragStopped) && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, orientation, enabled, reverseDirection, onDragStarted, onDragStopped);
    }
}

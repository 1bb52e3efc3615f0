// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.OnGloballyPositionedNode;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Tells a function where its content is, each time that changes. */
public final class OnGloballyPositionedElement extends StateHolder {
    public final Function1 onGloballyPositioned;

    public OnGloballyPositionedElement(Function1 onGloballyPositioned) {
        this.onGloballyPositioned = onGloballyPositioned;
    }

    @Override
    public DelegatingBase getState() {
        return new OnGloballyPositionedNode(onGloballyPositioned);
    }

    @Override
    public void setState(DelegatingBase node) {
        OnGloballyPositionedNode target = (OnGloballyPositionedNode) node;
        target.onGloballyPositioned = onGloballyPositioned;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OnGloballyPositionedElement)) {
            return false;
        }
        OnGloballyPositionedElement that = (OnGloballyPositionedElement) other;
        return Objects.equals(onGloballyPositioned, that.onGloballyPositioned);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onGloballyPositioned);
    }
}

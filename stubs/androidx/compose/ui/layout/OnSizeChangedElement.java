// Stand-in for androidx.compose.ui.layout.OnSizeChangedElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.layout;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.OnSizeChangedNode;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Tells a function its content's size, each time that changes. */
public final class OnSizeChangedElement extends StateHolder {
    public final Function1 onSizeChanged;

    public OnSizeChangedElement(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public DelegatingBase getState() {
        return new OnSizeChangedNode(onSizeChanged);
    }

    @Override
    public void setState(DelegatingBase node) {
        OnSizeChangedNode target = (OnSizeChangedNode) node;
        target.onSizeChanged = onSizeChanged;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OnSizeChangedElement)) {
            return false;
        }
        OnSizeChangedElement that = (OnSizeChangedElement) other;
        return Objects.equals(onSizeChanged, that.onSizeChanged);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onSizeChanged);
    }
}

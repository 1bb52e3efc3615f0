// Stand-in for androidx.compose.foundation.CombinedClickableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.CombinedClickableNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;
import app.ui.ValueProvider4;

/** Runs onClick on a tap and onLongClick on a long press of its content. */
public final class CombinedClickableElement extends StateHolder {
    public final ValueProvider4 onClick;
    public final ValueProvider4 onLongClick;

    public CombinedClickableElement(ValueProvider4 onClick, ValueProvider4 onLongClick) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public DelegatingBase getState() {
        return new CombinedClickableNode(onClick, onLongClick);
    }

    @Override
    public void setState(DelegatingBase node) {
        CombinedClickableNode target = (CombinedClickableNode) node;
        target.onClick = onClick;
        target.onLongClick = onLongClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CombinedClickableElement)) {
            return false;
        }
        CombinedClickableElement that = (CombinedClickableElement) other;
        return Objects.equals(onClick, that.onClick) && Objects.equals(onLongClick, that.onLongClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onClick, onLongClick);
    }
}

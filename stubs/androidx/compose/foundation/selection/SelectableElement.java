// Stand-in for androidx.compose.foundation.selection.SelectableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation.selection;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.Interaction;
import app.ui.SelectableNode;
import app.ui.StateHolder;
import app.ui.ValueProvider4;

/** Makes its content one choice of a group: selected or not, selected by a tap. */
public final class SelectableElement extends StateHolder {
    public final boolean selected;
    public final Interaction interactionSource;
    public final Object indication;
    public final boolean enabled;
    public final Object role;
    public final ValueProvider4 onClick;

    public SelectableElement(boolean selected, Interaction interactionSource, Object indication, boolean enabled, Object role, ValueProvider4 onClick) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public DelegatingBase getState() {
        return new SelectableNode(selected, interactionSource, indication, enabled, role, onClick);
    }

    @Override
    public void setState(DelegatingBase node) {
        SelectableNode target = (SelectableNode) node;
        target.selected = selected;
        target.interactionSource = interactionSource;
        target.indication = indication;
        target.enabled = enabled;
        target.role = role;
        target.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectableElement)) {
            return false;
        }
        SelectableElement that = (SelectableElement) other;
        return Objects.equals(selected, that.selected) && Objects.equals(interactionSource, that.interactionSource) && Objects.equals(indication, that.indication) && Objects.equals(enabled, that.enabled) && Objects.equals(role, that.role) && Objects.equals(onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(selected, interactionSource, indication, enabled, role, onClick);
    }
}

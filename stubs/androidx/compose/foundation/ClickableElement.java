// Stand-in for androidx.compose.foundation.ClickableElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.ClickableNode;
import app.ui.DelegatingBase;
import app.ui.Interaction;
import app.ui.StateHolder;
import app.ui.ValueProvider4;

/** Runs onClick when its content is tapped (or activated by keys or accessibility), with ripple and role. */
public final class ClickableElement extends StateHolder {
    public final Interaction interactionSource;
    public final Object indication;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final ValueProvider4 onClick;

    public ClickableElement(Interaction interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, ValueProvider4 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public DelegatingBase getState() {
        return new ClickableNode(interactionSource, indication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public void setState(DelegatingBase node) {
        ClickableNode target = (ClickableNode) node;
        target.interactionSource = interactionSource;
        target.indication = indication;
        target.enabled = enabled;
        target.onClickLabel = onClickLabel;
        target.role = role;
        target.onClick = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement that = (ClickableElement) other;
        return Objects.equals(interactionSource, that.interactionSource) && Objects.equals(indication, that.indication) && Objects.equals(enabled, that.enabled) && Objects.equals(onClickLabel, that.onClickLabel) && Objects.equals(role, that.role) && Objects.equals(onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(interactionSource, indication, enabled, onClickLabel, role, onClick);
    }
}

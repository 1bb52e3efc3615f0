// Stand-in for androidx.compose.foundation.selection's selectable helpers, under the short name the app's
// code calls; written from the app's callers, not from the library's source.
package androidx.compose.foundation.selection;

import app.ui.ChainedElement;
import app.ui.ClickableNode;
import app.ui.Interaction;
import app.ui.ValueProvider4;

/** Selectable modifiers: one choice of a group, selected by a tap. */
public final class O {
    /** selectable(selected, role, onClick): with no indication given, the one the theme provides (LocalIndication). */
    public static ChainedElement O(ChainedElement modifier, boolean selected, Object role, ValueProvider4 onClick) {
        return modifier.then(new SelectableElement(selected, null, ClickableNode.LOCAL_INDICATION, true, role, onClick));
    }

    /** selectable(selected, interactionSource, indication, enabled, role, onClick) */
    public static ChainedElement o(ChainedElement modifier, boolean selected, Interaction interactionSource, Object indication, boolean enabled, Object role, ValueProvider4 onClick) {
        return modifier.then(new SelectableElement(selected, interactionSource, indication, enabled, role, onClick));
    }
}

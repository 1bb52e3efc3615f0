// Stand-in for androidx.compose.foundation.gestures' scrollable helper, under the short name the app's code
// calls; written from the app's callers, not from the library's source.
package androidx.compose.foundation.gestures;

import app.ui.ChainedElement;
import app.ui.Interaction;
import app.ui.NoOpModifier;
import app.ui.Orientation;

/** Scrolling by drags and flings. */
public final class o {
    /** Modifier.scrollable(state, orientation, enabled, reverseDirection, interactionSource) */
    public static ChainedElement O(Object state, Orientation orientation, boolean enabled, boolean reverseDirection, Interaction interactionSource) {
        return NoOpModifier.INSTANCE.then(new ScrollableElement(state, orientation, enabled, reverseDirection, interactionSource));
    }
}

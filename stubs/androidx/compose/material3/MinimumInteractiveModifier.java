// Stand-in for androidx.compose.material3.MinimumInteractiveModifier, written from the app's callers
// (TouchTargetBox), not from the library's source; it makes the app's own node (app.ui).
package androidx.compose.material3;

import app.ui.DelegatingBase;
import app.ui.MinimumInteractiveNode;
import app.ui.StateHolder;

/** Gives interactive content at least the minimum touch-target size, centering it in the extra space. */
public final class MinimumInteractiveModifier extends StateHolder {
    public static final MinimumInteractiveModifier o = new MinimumInteractiveModifier();

    @Override
    public DelegatingBase getState() {
        return new MinimumInteractiveNode();
    }

    @Override
    public void setState(DelegatingBase node) {
        // Nothing to update: the element has no parameters.
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}

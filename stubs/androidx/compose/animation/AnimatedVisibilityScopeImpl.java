// Stand-in for androidx.compose.animation.AnimatedVisibilityScopeImpl, written from the app's callers, not from the
// library's source.
package androidx.compose.animation;

import app.ui.AnimatedVisibilityScope;
import app.ui.ChainedElement;
import app.ui.ComposeScope4;
import app.ui.Marker6;
import app.ui.WeightModifier;

/**
 * The receiver of an animated visibility's content: its visibility scope, which the content's callers also read as the
 * scope of the column or row it stands in (a weight given there is the column's).
 */
public final class AnimatedVisibilityScopeImpl implements AnimatedVisibilityScope, ComposeScope4, Marker6 {
    public static final AnimatedVisibilityScopeImpl INSTANCE = new AnimatedVisibilityScopeImpl();

    @Override
    public ChainedElement weight(float weight) {
        return WeightModifier.INSTANCE.weight(weight);
    }
}

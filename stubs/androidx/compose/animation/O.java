// Stand-in for androidx.compose.animation's AnimatedVisibility (in a row or column), under the short name
// the app's code calls; written from the app's callers, not from the library's source.
package androidx.compose.animation;

import app.ui.ChainedElement;
import app.ui.Composer;
import app.ui.TripleFunction;

/** LayoutNode that appears and disappears with a flag. */
public final class O {

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content) in a row or column scope: the
     * content is composed while {@code visible} is true and dropped when it turns false. The enter and
     * exit transitions are given but not played: the content appears and goes at once.
     */
    public static void O(Object scope, boolean visible, ChainedElement modifier, Object enter, Object exit, String label,
                         TripleFunction content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}

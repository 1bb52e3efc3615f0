// Stand-in for androidx.compose.animation.AnimatedVisibilityKt, written from the app's callers, not from the
// library's source.
package androidx.compose.animation;

import app.ui.ChainedElement;
import app.ui.Composer;
import app.ui.TripleFunction;

/** LayoutNode that appears and disappears with a flag. */
public final class AnimatedVisibilityKt {
    private static final int GROUP_KEY = 1145162564;

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): the content is composed, in its
     * visibility scope, while {@code visible} is true, and dropped when it turns false. The enter and exit
     * transitions are given but not played: the content appears and goes at once.
     */
    public static void AnimatedVisibility(Object scope, boolean visible, ChainedElement modifier, Object enter, Object exit,
                                          String label, TripleFunction content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(GROUP_KEY);
        if (visible) {
            content.invoke(AnimatedVisibilityScopeImpl.INSTANCE, composer, 0);
        }
        composer.endReplaceGroup();
    }
}

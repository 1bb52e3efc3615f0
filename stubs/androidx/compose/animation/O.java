// Stand-in for androidx.compose.animation's AnimatedVisibility (in a row or column), under the short name
// the app's code calls; written from the app's callers, not from the library's source.
package androidx.compose.animation;

import app.ui.AnimatedFloat;
import app.ui.ChainedElement;
import app.ui.ContentSlot;
import app.ui.EmptyCallback;
import app.ui.Spring;
import app.ui.TransitionStateHolder;
import app.ui.Tween;
import app.ui.TwoArgFunction;
import kotlin.jvm.functions.Function1;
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

    private static final int ENTER_EXIT_KEY = 2088733774;

    /**
     * Transition.AnimatedVisibility(visible, modifier, enter, exit, content) (AnimatedEnterExitImpl): the
     * content is composed while {@code visible} holds for the transition's target or current state, and
     * dropped once it holds for neither. The enter and exit transitions are given but not played.
     */
    public static void o(AnimatedFloat transition, Function1 visible, ChainedElement modifier, Spring enter, Tween exit,
                         TwoArgFunction shouldDisposeBlock, ContentSlot content, Composer composer, int changed) {
        composer.startReplaceGroup(ENTER_EXIT_KEY);
        if (Boolean.TRUE.equals(visible.invoke(transition.getTargetState()))
                || Boolean.TRUE.equals(visible.invoke(transition.currentState()))) {
            content.invoke(new EmptyCallback(), composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * AnimatedVisibility(visibleState, enter, exit, content), recomposed from its restart lambda: the
     * state holder tells no visibility of its own (nothing in the app builds one), so the content is
     * composed, without the transitions.
     */
    public static void l(TransitionStateHolder visibleState, Spring enter, Tween exit, ContentSlot content, Composer composer, int changed) {
        composer.startReplaceGroup(ENTER_EXIT_KEY);
        content.invoke(new EmptyCallback(), composer, 0);
        composer.endReplaceGroup();
    }
}

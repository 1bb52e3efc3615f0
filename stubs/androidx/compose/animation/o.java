// Stand-in for androidx.compose.animation's AnimatedContent, under the short name the app's code calls;
// written from the app's callers, not from the library's source.
package androidx.compose.animation;

import kotlin.jvm.functions.Function1;

import app.ui.ChainedElement;
import app.ui.ContentSlot;
import app.ui.TransitionHolder;
import app.ui.Composer;
import app.ui.EmptyCallback;
import app.ui.FourArgFunction;

/** LayoutNode that changes with a target state. */
public final class o {
    /** An unset size (both halves Int.MIN_VALUE), for size animations that haven't measured yet. */
    public static final long o = 0x8000000080000000L;

    /** Read by callers only to have this class initialized before they build a content transform. */
    public static int O;

    private static final int GROUP_KEY = -1287224271;

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content):
     * composes the content for the current target state, each state in its own group (keyed by
     * {@code contentKey} of the state, or the state), so that a new state gets fresh content. The transition
     * is given but not played: the content for the new state replaces the old at once.
     */
    public static void O(Object targetState, ChainedElement modifier, Function1 transitionSpec, Object contentAlignment,
                         String label, Function1 contentKey, FourArgFunction content, Composer composer, int changed) {
        Object key = contentKey != null ? contentKey.invoke(targetState) : targetState;
        composer.startMovableGroup(GROUP_KEY, key);
        content.invoke(new EmptyCallback(), targetState, composer, 0);
        composer.endMovableGroup();
    }

    /**
     * Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content), recomposed
     * from its restart lambda: the transition holder stands for the state it shows (it tells no other), so
     * the content is composed for it in its own group, keyed like {@link #O}; the transition is not played.
     */
    public static void o(TransitionHolder transition, ChainedElement modifier, Function1 transitionSpec, Function1 contentKey,
                         ContentSlot content, Composer composer, int changed) {
        Object key = contentKey != null ? contentKey.invoke(transition) : transition;
        composer.startMovableGroup(GROUP_KEY, key);
        content.invoke(new EmptyCallback(), transition, composer, 0);
        composer.endMovableGroup();
    }
}

package app.ui;

/** The fling step of a scrollable (Compose's performFling → animateDecay), under the name TaggedHolder calls. */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /** Lost body (a fling's decay; FlingScope/FlingCallback have no members); nothing calls TaggedHolder.runAnimation: it throws. */
    public static Object runAnimation(FlingScope scope, float initialValue, AnimationState state, ActionModeHost host, FlingCallback spec, FrameContinuation frame) {
        throw new UnsupportedOperationException("fling decay has no scroll scope or decay spec in this build");
    }
}

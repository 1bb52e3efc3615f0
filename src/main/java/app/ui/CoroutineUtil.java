package app.ui;

/** The fling step of a scrollable (Compose's performFling → animateDecay), under the name TaggedHolder calls. */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /**
     * Would run a fling's decay from {@code state} on {@code host}'s frames, scrolling {@code scope} by
     * each frame's delta per {@code spec}. The cut gives the scroll scope and the decay spec no members
     * (FlingScope, FlingCallback are bare markers) and nothing calls TaggedHolder.runAnimation, so there
     * is nothing to drive: the call fails loudly rather than pretending to fling (the app's lists fling
     * through FlingAnimation/DecayCurve).
     */
    public static Object runAnimation(FlingScope scope, float initialValue, AnimationState state, ActionModeHost host, FlingCallback spec, FrameContinuation frame) {
        throw new UnsupportedOperationException("fling decay has no scroll scope or decay spec in this build");
    }
}

package app.ui;

/** Horizontal scrolling of the band bars, and the volume ramp step. The scroll state lives in {@link ScrollStates}; the modifier carries it to the layout. */
public final class ScrollSupport {
    private ScrollSupport() {
    }

    /** {@link ScrollHelpers#rememberScrollState} under this name: a scroll state starting at 0, saved across recreations. */
    public static ScrollStates rememberScrollState(Composer composer) {
        return ScrollHelpers.rememberScrollState(composer);
    }

    public static ScrollStates rememberState(Composer composer) {
        return rememberScrollState(composer);
    }

    public static ScrollStates rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** {@code modifier} scrolling with {@code state} along the vertical axis. */
    public static ChainedElement verticalScroll(Object modifier, Object state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    public static ChainedElement applyScroll(Object modifier, Object state) {
        return verticalScroll(modifier, state);
    }

    /** {@code modifier} scrolling with {@code state} along the horizontal axis. */
    public static ChainedElement horizontalScroll(Object modifier, Object state) {
        return ScrollHelpers.horizontalScroll(modifier, state);
    }

    public static ChainedElement scroll(Object modifier, Object state, boolean vertical) {
        return vertical ? verticalScroll(modifier, state) : horizontalScroll(modifier, state);
    }

    /** One step of the volume ramp: the gain moves to {@code target} and the target flow follows. */
    public static void updateProgress(Object effects, Object processor, AnimatableFloat current, Object targetFlow, Object thresholdFlow, float target) {
        current.setValue(target);
        if (targetFlow instanceof MutableValue) {
            ((MutableValue) targetFlow).setValue(Float.valueOf(target));
        }
    }
}

package app.ui;

/**
 * A transition that drives others (Compose's parent Transition): it holds its child transitions and
 * its animated values, registered while they are in the composition ({@link SwitchLambda} kinds 20–22,
 * undone by {@link DeferredAction}), and steps them all on each frame ({@link ChannelCollector}).
 */
public class ChannelProvider {
    /** The child transitions ({@link ChannelProvider}). */
    public final State childProviders = new State();
    /** The animated values ({@link AnimatedFloat}) of this transition. */
    public final State animatedValues = new State();

    /** Whether an animated value or a child still runs. */
    public boolean isRunning() {
        for (int i = 0; i < this.animatedValues.size(); i++) {
            if (needsFrames((AnimatedFloat) this.animatedValues.get(i))) {
                return true;
            }
        }
        for (int i = 0; i < this.childProviders.size(); i++) {
            if (((ChannelProvider) this.childProviders.get(i)).isRunning()) {
                return true;
            }
        }
        return false;
    }

    /** One frame: every animated value and child transition takes its state at {@code frameTimeNanos}. */
    public void onFrame(long frameTimeNanos) {
        for (int i = 0; i < this.animatedValues.size(); i++) {
            AnimatedFloat animated = (AnimatedFloat) this.animatedValues.get(i);
            if (needsFrames(animated)) {
                animated.onFrame(frameTimeNanos);
            }
        }
        for (int i = 0; i < this.childProviders.size(); i++) {
            ((ChannelProvider) this.childProviders.get(i)).onFrame(frameTimeNanos);
        }
    }

    /** A value runs, or has a target it has not reached yet. */
    private static boolean needsFrames(AnimatedFloat animated) {
        return animated.isRunning() || !java.util.Objects.equals(animated.getCurrentState(), animated.getTargetState());
    }
}

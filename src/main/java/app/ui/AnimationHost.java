package app.ui;

/** Holds an animation and the flag that says it runs (a state whose value is a {@link BooleanState}). */
public final class AnimationHost {
    public final Animated animatable;
    public final MutableValue state;

    public AnimationHost(Animated animatable, MutableValue state) {
        this.animatable = animatable;
        this.state = state;
    }

    /** A float that animates to a target, suspending its caller until it gets there. */
    public interface Animated {
        float getValue();

        Object animateTo(float target, ResultSink continuation);
    }
}

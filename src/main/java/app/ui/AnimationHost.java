package app.ui;

/** Holds an animation and the flag that says it runs (a state whose value is a {@link BooleanState}). */
public final class AnimationHost {
    public final StateStore animatable;
    public final MutableValue state;

    public AnimationHost(StateStore animatable, MutableValue state) {
        this.animatable = animatable;
        this.state = state;
    }
}

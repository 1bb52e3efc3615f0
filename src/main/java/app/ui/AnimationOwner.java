package app.ui;

/** An animation that runs while composed (an infinite transition): whether it runs, as a state. */
public class AnimationOwner {
    public final MutableValue running = new BooleanState(Boolean.FALSE, DefaultValues.POLICY);
}

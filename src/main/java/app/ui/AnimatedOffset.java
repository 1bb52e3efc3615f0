package app.ui;

/** The animated position of the picker's selection (in items), held in snapshot state. */
public final class AnimatedOffset extends AnimatableFloat {
    public AnimatedOffset(float initial) {
        super(initial);
    }
}

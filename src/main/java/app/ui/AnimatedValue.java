package app.ui;

/** A value animated towards targets over time (AnimationState is the one); {@link #current} holds where it is now. */
public abstract class AnimatedValue implements StateValue2 {
    public final MutableValue current;

    protected AnimatedValue(Object initial) {
        this.current = StateFactory.mutableStateOf(initial);
    }

    public final Object getCurrent() {
        return this.current.getValue();
    }

    @Override
    public Object getValue() {
        return this.current.getValue();
    }
}

package app.ui;

/** A value animated towards targets over time; {@link #current} holds where it is now. */
public final class AnimatedValue implements StateValue2 {
    public final MutableValue current;

    public AnimatedValue(Object initial) {
        this.current = StateFactory.mutableStateOf(initial);
    }

    public final Object getCurrent() {
        return this.current.getValue();
    }

    @Override
    public final Object getValue() {
        return this.current.getValue();
    }

    public final void snapTo(Object value) {
        this.current.setValue(value);
    }
}

package app.ui;

/** Holds the size a layout measured last, as a state its readers observe. */
public final class StateHolder7 {
    public final MutableValue state;

    public StateHolder7(MutableValue state) {
        this.state = state;
    }

    public StateHolder7() {
        this(new BooleanState(null, DefaultValues.POLICY));
    }
}

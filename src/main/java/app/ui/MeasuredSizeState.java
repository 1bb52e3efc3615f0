package app.ui;

/** Holds the size a layout measured last, as a state its readers observe. */
public final class MeasuredSizeState {
    public final MutableValue state;

    public MeasuredSizeState(MutableValue state) {
        this.state = state;
    }

    public MeasuredSizeState() {
        this(new BooleanState(null, DefaultValues.POLICY));
    }
}

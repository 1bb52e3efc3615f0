package app.ui;

/** A float held in snapshot state: reading it in a composition or layout subscribes to its writes. */
public class FloatCounter {
    private final BooleanState state;

    public FloatCounter(float initial) {
        this.state = new BooleanState(initial, DefaultValues.POLICY);
    }

    public FloatCounter() {
        this(0.0f);
    }

    public float read() {
        return ((Float) this.state.getValue()).floatValue();
    }

    public void write(float value) {
        this.state.setValue(value);
    }

    @Override
    public String toString() {
        return "FloatCounter(value=" + read() + ')';
    }
}

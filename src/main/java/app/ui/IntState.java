package app.ui;

/** An int held in snapshot state (Compose's {@code MutableIntState}). */
public class IntState {
    private final BooleanState state;

    public IntState(int initial) {
        this.state = new BooleanState(initial, DefaultValues.POLICY);
    }

    public final int getIntValue() {
        return ((Integer) this.state.getValue()).intValue();
    }

    public final void setIntValue(int value) {
        this.state.setValue(value);
    }

    @Override
    public String toString() {
        return "IntState(value=" + getIntValue() + ')';
    }
}

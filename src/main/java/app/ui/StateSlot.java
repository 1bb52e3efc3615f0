package app.ui;

/** A piece of observable UI state: the latest snapshot a producer put in it (a state object read by the composition). */
public class StateSlot {
    public final MutableValue snapshotState;

    public StateSlot() {
        this.snapshotState = States.mutableStateOf(null);
    }

    public final Object getValue() {
        return this.snapshotState.getValue();
    }
}

package app.ui;

/** Something whose current state can be read, under {@link #state} too. */
public abstract class StateOwner {
    public final StateOwner state = this;

    public abstract Object currentState();

    public final Object current() {
        return currentState();
    }
}

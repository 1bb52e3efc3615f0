package app.ui;

public abstract class StateHolder implements Visitable {
    public abstract DelegatingBase getState();

    public abstract void setState(DelegatingBase delegatingBase);

    /** The value held, for readers that read it as a state. */
    public Object currentValue;
    /** How the holder stands now. */
    public Object status;

    public Object getValue() {
        return currentValue;
    }

    /** Sets the value when it is {@code expected} (null: whatever it is). */
    public boolean updateState(Object expected, Object newValue) {
        if (expected != null && !java.util.Objects.equals(expected, currentValue)) {
            return false;
        }
        currentValue = newValue;
        return true;
    }
}

package app.ui;

/**
 * A mutable state the composition observes (Compose's {@code mutableStateOf}): a read is reported
 * to the reading composition, and a write that its policy sees as a change recomposes the readers.
 */
public final class BooleanState implements MutableValue, TrackedState {
    public final EqualityCheck policy;
    private Object value;

    public BooleanState(Object value, EqualityCheck policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public final Object getValue() {
        SnapshotRegistry.notifyRead(this);
        return this.value;
    }

    @Override
    public final void setValue(Object newValue) {
        Object previous = this.value;
        if (!this.policy.matches(previous, newValue)) {
            this.value = newValue;
            SnapshotRegistry.notifyWrite(this);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}

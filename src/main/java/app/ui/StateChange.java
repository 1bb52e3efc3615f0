package app.ui;

import java.util.Objects;

/** A change of a transition's state: from {@link #getInitialState()} to {@link #getTargetState()}. */
public final class StateChange {
    public final Object initialState;
    public final Object targetState;

    public StateChange(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getInitialState() {
        return initialState;
    }

    public Object getTargetState() {
        return targetState;
    }

    /** The state the change goes to (what a deferred animation reads first). */
    public Object key() {
        return targetState;
    }

    /** The state the change comes from. */
    public Object value() {
        return initialState;
    }

    public Object target() {
        return targetState;
    }

    /** Whether this change goes from {@code from} to {@code to}. */
    public boolean isTransition(Object from, Object to) {
        return Objects.equals(from, initialState) && Objects.equals(to, targetState);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateChange && Objects.equals(initialState, ((StateChange) other).initialState)
                && Objects.equals(targetState, ((StateChange) other).targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(initialState) * 31 + Objects.hashCode(targetState);
    }
}

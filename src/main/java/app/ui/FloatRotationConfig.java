package app.ui;

/**
 * The state a transition runs on ({@code MutableTransitionState}): the state it shows now and the
 * one it goes to. Setting {@link #targetState} starts the transition; when it ends, the transition
 * sets {@link #currentState} to the target. {@link #isRunning} says whether it runs.
 */
public final class FloatRotationConfig {
    public final BooleanState currentState;
    public final BooleanState targetState;
    public boolean isRunning;

    public FloatRotationConfig(Object initialState) {
        this.currentState = StateFactory.mutableStateOf(initialState);
        this.targetState = StateFactory.mutableStateOf(initialState);
    }

    public Object getCurrentState() {
        return currentState.getValue();
    }

    public void setCurrentState(Object state) {
        currentState.setValue(state);
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    public void setTargetState(Object state) {
        targetState.setValue(state);
    }

    /** Whether the state has settled: not running, and the current state is the target. */
    public boolean isIdle() {
        return java.util.Objects.equals(getCurrentState(), getTargetState()) && !isRunning;
    }
}

package app.ui;

/** The flow an asynchronous state machine holds across its suspension ({@link AsyncStateMachine}). */
public interface FlowHolder {
}

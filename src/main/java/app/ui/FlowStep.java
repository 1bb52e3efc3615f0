package app.ui;

import kotlin.coroutines.Continuation;

/** One step of a flow's collection; {@link SuspendingCollector} holds its state. */
public interface FlowStep {
    /** Runs the step on {@code value}; its outcome, or COROUTINE_SUSPENDED. */
    Object run(Object value, Continuation continuation);
}

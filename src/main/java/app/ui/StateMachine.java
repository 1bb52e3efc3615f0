package app.ui;

import kotlin.coroutines.Continuation;

/** A suspending state machine fed one input at a time; {@link StateMachineContinuation} holds its state. */
public interface StateMachine {
    /** Runs (or resumes) the machine on {@code input}; its outcome, or COROUTINE_SUSPENDED. */
    Object resume(Object input, Continuation continuation);
}

package app.ui;

import kotlin.coroutines.Continuation;

/** An operation of two arguments that may suspend; {@link SuspendingOperationContinuation} holds its state. */
public interface SuspendingOperation {
    /** Runs the operation; its outcome, or COROUTINE_SUSPENDED. */
    Object execute(Object first, Object second, Continuation continuation);
}

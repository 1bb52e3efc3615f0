package app.ui;

import kotlin.coroutines.Continuation;

/** A loop that drives a value between two packed positions; {@link DriverContinuation} holds its state. */
public interface DriverLoop {
    /** Drives from {@code start} to {@code end}; the outcome, or COROUTINE_SUSPENDED while it runs. */
    Object drive(long start, long end, Continuation continuation);
}

package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A cancellable piece of work with a life cycle, kept in a coroutine context under the Job key. */
public interface Job extends ContextElement {
    boolean isActive();

    boolean isCompleted();

    boolean isCancelled();

    boolean start();

    void cancel(CancellationException cause);

    Job getParent();

    ChildHandle attach(Job2 child);

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    Disposable2 invokeOnCompletion(Function1 handler);

    Disposable2 invokeOnCancellation(Function1 handler);

    Object join(Continuation continuation);

    CancellationException getCancellationException();

    /** {@link #join(Continuation)} under the continuation type some jobs declare it with. */
    default Object join(ContinuationImpl continuation) {
        return join((Continuation) continuation);
    }

    /** {@link #invokeOnCompletion(boolean, boolean, Function1)} for a handler held as a function reference. */
    default Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, FocusEventHandler handler) {
        return invokeOnCompletion(onCancelling, invokeImmediately, (Function1) handler);
    }

    /** Cancels the job (its handle disposed of, under the name some callers use). */
    default void dispose(CancellationException cause) {
        cancel(cause);
    }
}

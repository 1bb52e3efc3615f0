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

    /** Cancels the job (its handle disposed of, under the name some callers use). */
    default void dispose(CancellationException cause) {
        cancel(cause);
    }
}

/*
 * Job that stays active forever and can be neither cancelled nor completed. Status queries return
 * constants and cancel does nothing. Every handler registration and child attachment is dropped
 * and answered with the shared NonDisposableHandle. Both join overloads and
 * getCancellationException throw. The one shared instance is built with ChatHelper.INSTANCE_14 as
 * its context key.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements Job {

    public static final NonCancellableJob instance = new NonCancellableJob(ChatHelper.INSTANCE_14);

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final ChildHandle attach(Job2 child) {
        // The child is not recorded anywhere; it only receives the shared handle.
        return NonDisposableHandle.I;
    }

    @Override
    public final Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, FocusEventHandler handler) {
        return NonDisposableHandle.I;
    }

    @Override
    public final Object join(ContinuationImpl continuation) {
        // Waiting for this job could never finish, so join fails immediately.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Disposable2 invokeOnCancellation(Function1 handler) {
        return NonDisposableHandle.I;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        // Returns false because the job already counts as active and has nothing to start.
        return false;
    }

    @Override
    public final Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NonDisposableHandle.I;
    }

    @Override
    public final Disposable2 invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.I;
    }

    @Override
    public final Object join(kotlin.coroutines.Continuation continuation) {
        // Forwards to the other overload, so joining through a plain Continuation throws the same
        // UnsupportedOperationException.
        return join((ContinuationImpl) null);
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(ContextKey contextKey) {
        super(contextKey);
    }
}

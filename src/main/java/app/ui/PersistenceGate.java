package app.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Opens once the saved profiles are loaded (or failed to load). Settings wait for it before they
 * persist; {@link #await} suspends a coroutine until then.
 */
public final class PersistenceGate {
    public volatile boolean ready;
    public volatile Throwable failure;
    private final ArrayList<Continuation> waiters = new ArrayList<>();

    public final void complete(Object value) {
        open(null);
    }

    public final void completeExceptionally(Throwable error) {
        open(error);
    }

    private void open(Throwable error) {
        ArrayList<Continuation> resumed;
        synchronized (this) {
            if (ready) {
                return;
            }
            failure = error;
            ready = true;
            resumed = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : resumed) {
            waiter.resumeWith(error == null ? Unit.INSTANCE : Failures.create(error));
        }
    }

    /**
     * Returns at once when open (throwing the load failure), else suspends until it opens: cancellable, as kotlinx's
     * await (cancelling the waiting coroutine resumes it with the cancellation), and resumed through its dispatcher.
     */
    public final Object await(Continuation continuation) {
        Trigger waiter;
        synchronized (this) {
            waiter = ready ? null : new Trigger(1, Trigger.intercept(continuation));
            if (waiter != null) {
                waiters.add(waiter);
            }
        }
        if (waiter != null) {
            waiter.initCancellability();
            waiter.invokeOnCancellation(cause -> {
                synchronized (this) {
                    waiters.remove(waiter);
                }
                return Unit.INSTANCE;
            });
            return waiter.getResult();
        }
        Throwable error = failure;
        if (error != null) {
            throw CoroutineBuilders.<RuntimeException>rethrow(error); // as a suspended waiter gets it (kotlinx await: the failure itself)
        }
        return Unit.INSTANCE;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isFailed() {
        return failure != null;
    }
}

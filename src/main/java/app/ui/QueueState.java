package app.ui;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

/**
 * A future completed from outside (androidx.concurrent's {@code AbstractFuture}): {@link #value}
 * is set once, by {@link #set}, {@link #setException} or {@link #cancel}; threads blocked in
 * {@link #get()} wait on the stack of {@link Waiter}s and are woken when it completes. All
 * compare-and-set steps go through {@link #atomicHelper}: field updaters where the platform has
 * them, else a lock.
 */
public abstract class QueueState implements Future {
    /** Whether cancelling records where it happened (a cause with a stack trace). */
    public static final boolean withCancellationCauses = Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));
    public static final BandBuilder atomicHelper;
    private static final Object NULL = new Object();

    static {
        BandBuilder helper;
        try {
            helper = new AtomicUpdaterOps(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, MarkerState.class, "state"),
                    AtomicReferenceFieldUpdater.newUpdater(QueueState.class, Object.class, "value"));
        } catch (Throwable unavailable) {
            helper = new SyncStateUpdater();
        }
        atomicHelper = helper;
    }

    /** The outcome: null while pending, then the value ({@link #NULL} for null), a {@link Failed} or a {@link CancelState}. */
    public volatile Object value;
    /** The listener state; {@link MarkerState#SENTINEL} once completed. */
    public volatile MarkerState state;
    /** The threads waiting in {@link #get()}, newest first; {@link Waiter#SENTINEL} once completed. */
    public volatile Waiter waiters;

    /** A failure the future completed with. */
    static final class Failed {
        final Throwable exception;

        Failed(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Completes with {@code value}; false when already completed. */
    protected boolean set(Object value) {
        if (atomicHelper.compareAndSetValue(this, null, value == null ? NULL : value)) {
            complete();
            return true;
        }
        return false;
    }

    /** Completes with the failure {@code exception}; false when already completed. */
    protected boolean setException(Throwable exception) {
        if (atomicHelper.compareAndSetValue(this, null, new Failed(exception))) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        CancelState cancelled = withCancellationCauses
                ? new CancelState(mayInterruptIfRunning, new CancellationException("Future.cancel() was called."))
                : mayInterruptIfRunning ? CancelState.CANCELLED : CancelState.NOT_CANCELLED;
        if (atomicHelper.compareAndSetValue(this, null, cancelled)) {
            complete();
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof CancelState;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    /** Wakes every waiting thread and closes the listener state. */
    private void complete() {
        Waiter head;
        do {
            head = this.waiters;
        } while (!atomicHelper.compareAndSetHead(this, head, Waiter.SENTINEL));
        for (Waiter w = head; w != null && w != Waiter.SENTINEL; w = w.next) {
            Thread thread = w.thread;
            if (thread != null) {
                w.thread = null;
                LockSupport.unpark(thread);
            }
        }
        MarkerState listeners;
        do {
            listeners = this.state;
        } while (listeners != MarkerState.SENTINEL && !atomicHelper.compareAndSetState(this, listeners));
    }

    private Object outcome(Object value) throws ExecutionException {
        if (value instanceof CancelState) {
            CancellationException cause = ((CancelState) value).exception;
            throw cause != null ? cause : new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failed) {
            throw new ExecutionException(((Failed) value).exception);
        }
        return value == NULL ? null : value;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        try {
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Waiter node = null;
        while (true) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Object current = this.value;
            if (current != null) {
                return outcome(current);
            }
            if (node == null) {
                node = new Waiter();
            }
            Waiter head = this.waiters;
            if (head == Waiter.SENTINEL) {
                continue;
            }
            atomicHelper.setNext(node, head);
            if (!atomicHelper.compareAndSetHead(this, head, node)) {
                continue;
            }
            long remaining = deadline - System.nanoTime();
            while (this.value == null) {
                if (remaining <= 0L) {
                    node.thread = null;
                    throw new TimeoutException();
                }
                LockSupport.parkNanos(this, remaining);
                if (Thread.interrupted()) {
                    node.thread = null;
                    throw new InterruptedException();
                }
                remaining = deadline - System.nanoTime();
            }
            node.thread = null;
            return outcome(this.value);
        }
    }
}

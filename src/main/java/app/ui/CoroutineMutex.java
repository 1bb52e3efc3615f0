package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * A mutex for coroutines: {@link #lock} suspends until the lock is free, {@link #unlock} hands it
 * to the first waiter (first come, first served). A waiter that is cancelled leaves the queue; one
 * cancelled after it was handed the lock gives it back.
 */
public final class CoroutineMutex extends DeviceState implements AsyncLock, CacheJob {
    /** The owner slot: who holds the lock (null for an anonymous holder). */
    public static final AtomicReferenceFieldUpdater FIELD_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(CoroutineMutex.class, Object.class, "owner");
    private static final Object NO_OWNER = new Object();

    private volatile Object owner = NO_OWNER;
    private boolean locked;
    private final ArrayDeque<Waiter> waiters = new ArrayDeque<>();

    public CoroutineMutex() {
    }

    public CoroutineMutex(boolean locked) {
        this.locked = locked;
        if (locked) {
            this.owner = null;
        }
    }

    public synchronized boolean isLocked() {
        return this.locked;
    }

    public synchronized boolean tryLock(Object owner) {
        if (this.locked) {
            return false;
        }
        this.locked = true;
        this.owner = owner;
        return true;
    }

    public boolean tryLock() {
        return tryLock(null);
    }

    public Object lock(Continuation continuation) {
        return lock(null, continuation);
    }

    /** Takes the lock, suspending until it is free. */
    public Object lock(Object owner, Continuation continuation) {
        if (tryLock(owner)) {
            return Unit.INSTANCE;
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        trigger.initCancellability();
        Waiter waiter = new Waiter(trigger, owner);
        synchronized (this) {
            if (!this.locked) {
                this.locked = true;
                this.owner = owner;
                trigger.resumeWith(Unit.INSTANCE);
                return trigger.getResult();
            }
            this.waiters.addLast(waiter);
        }
        trigger.invokeOnCancellation(cause -> {
            boolean removed;
            synchronized (this) {
                removed = this.waiters.remove(waiter);
            }
            if (!removed && waiter.granted) {
                unlock(owner);
            }
            return Unit.INSTANCE;
        });
        Object result = trigger.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /** Releases the lock, handing it to the next waiter that is still waiting. */
    public void unlock(Object owner) {
        while (true) {
            Waiter next;
            synchronized (this) {
                if (!this.locked) {
                    throw new IllegalStateException("This mutex is not locked");
                }
                Object current = this.owner;
                if (current != NO_OWNER && current != owner && owner != null) {
                    throw new IllegalStateException("This mutex is locked by " + current + ", but " + owner + " is expected");
                }
                next = this.waiters.pollFirst();
                if (next == null) {
                    this.locked = false;
                    this.owner = NO_OWNER;
                    return;
                }
                this.owner = next.owner;
                next.granted = true;
            }
            // kotlinx's resume(Unit) { unlock(owner) }: a waiter cancelled before it resumes gives the lock back.
            if (next.trigger.collect(Unit.INSTANCE, (Function1) cause -> {
                unlock(next.owner);
                return Unit.INSTANCE;
            }) != null) {
                next.trigger.complete(Trigger.RESUME_TOKEN);
            }
            // Else that waiter was cancelled meanwhile: its cancel handler finds it granted and hands the lock on.
            return;
        }
    }

    /** Runs the block while holding the lock, releasing it however the block ends. */
    public static Object withLock(CoroutineMutex mutex, Function1 block, Continuation completion) {
        return new WithLock(mutex, block, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public String toString() {
        return "Mutex@" + Integer.toHexString(System.identityHashCode(this)) + "[isLocked=" + isLocked() + ']';
    }

    private static final class Waiter {
        final Trigger trigger;
        final Object owner;
        boolean granted;

        Waiter(Trigger trigger, Object owner) {
            this.trigger = trigger;
            this.owner = owner;
        }
    }

    /** The state machine of {@link #withLock}: lock, run the block, unlock. */
    private static final class WithLock extends ContinuationImpl {
        final CoroutineMutex mutex;
        final Function1 block;
        int label;

        WithLock(CoroutineMutex mutex, Function1 block, Continuation completion) {
            super(completion);
            this.mutex = mutex;
            this.block = block;
        }

        @Override
        public Object invokeSuspend(Object result) {
            switch (this.label) {
                case 0:
                    this.label = 1;
                    result = this.mutex.lock(this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                    // fall through: locked at once
                case 1:
                    ResultKt.throwOnFailure(result);
                    this.label = 2;
                    Object value;
                    try {
                        value = this.block.invoke(this);
                    } catch (Throwable failure) {
                        this.mutex.unlock(null);
                        throw CoroutineBuilders.<RuntimeException>rethrow(failure);
                    }
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return value;
                    }
                    this.mutex.unlock(null);
                    return value;
                case 2:
                    this.mutex.unlock(null);
                    ResultKt.throwOnFailure(result);
                    return result;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}

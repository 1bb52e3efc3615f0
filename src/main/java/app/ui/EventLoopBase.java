package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.locks.LockSupport;

/**
 * The event loop of a thread that blocks on a coroutine ({@code runBlocking}): work dispatched to
 * it is queued and run by that thread in {@link #processNextEvent}, which it calls between parks;
 * dispatching unparks it.
 */
public abstract class EventLoopBase extends DispatcherBase {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public abstract Thread getThread();

    @Override
    public void dispatchImpl(CompositionRef context, Runnable block) {
        synchronized (this.queue) {
            this.queue.add(block);
        }
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    /** Runs one queued task; true when one ran. */
    public boolean processNextEvent() {
        Runnable task;
        synchronized (this.queue) {
            task = this.queue.poll();
        }
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public boolean isEmpty() {
        synchronized (this.queue) {
            return this.queue.isEmpty();
        }
    }
}

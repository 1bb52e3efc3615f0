/*
 * Limits how many worker tasks run at once on a backing dispatcher to localQueue. Each dispatch
 * enqueues the runnable first. If the worker count is below the limit, it claims a slot under the
 * lock and sends a WorkerTask carrying the next queued task to the backing dispatcher.
 * takeNextTask drains the queue and gives the slot back only after rechecking under the lock, so a
 * task added during the handoff is not stranded. Delay requests go to the backing dispatcher when
 * it handles delays, and to the main dispatcher otherwise.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends DispatcherBase implements DelayHandler
{
    /**
     * Gives atomic get, increment and decrement on the volatile worker count.
     */
    public static final AtomicIntegerFieldUpdater runningWorkers$volatile$FU;
    private volatile int runningWorkers$volatile;
    public final BackgroundDispatcher dispatcher;
    public final DelayHandler delay;
    /**
     * The maximum number of workers running at once.
     */
    public final int localQueue;
    /**
     * Guards each check-then-change of the worker count, so the count never goes above localQueue.
     */
    public final Object lock;
    public final LockFreeQueue queue;
    
    @Override
    public final void dispatch(final CompositionRef propagatedElement, final Runnable runnable) {
        this.queue.addLast(runnable);
        // Unlocked fast path: at the limit, the task simply stays queued for takeNextTask.
        if (LimitedDispatcher.runningWorkers$volatile$FU.get(this) >= this.localQueue) {
            return;
        }
        // Checks again under the lock, because another thread may have taken the last slot since
        // the read above.
        if (!this.tryAcquireWorker()) {
            return;
        }
        // A null result means another worker emptied the queue; in that case takeNextTask has
        // already given the slot back.
        final Runnable taskAndThrottleWorkerIfStarve = this.takeNextTask();
        if (taskAndThrottleWorkerIfStarve == null) {
            return;
        }
        final WorkerTask workerTask = new WorkerTask(this, taskAndThrottleWorkerIfStarve);
        this.dispatcher.dispatch(this, workerTask);
    }
    
    @Override
    public final Disposable2 invokeOnTimeout(final long timeMillis, final TimeoutCoroutine timeoutCoroutine, final CompositionRef compositionRef) {
        return this.delay.invokeOnTimeout(timeMillis, timeoutCoroutine, compositionRef);
    }
    
    /**
     * Same steps as dispatch, but hands the WorkerTask to the backing dispatcher's dispatchImpl.
     */
    @Override
    public final void dispatchImpl(final CompositionRef propagatedElement, final Runnable runnable) {
        this.queue.addLast(runnable);
        if (LimitedDispatcher.runningWorkers$volatile$FU.get(this) >= this.localQueue) {
            return;
        }
        if (!this.tryAcquireWorker()) {
            return;
        }
        final Runnable taskAndThrottleWorkerIfStarve = this.takeNextTask();
        if (taskAndThrottleWorkerIfStarve == null) {
            return;
        }
        final WorkerTask workerTask = new WorkerTask(this, taskAndThrottleWorkerIfStarve);
        this.dispatcher.dispatchImpl(this, workerTask);
    }
    
    @Override
    public final void scheduleResumeAfterDelay(final long timeMillis, final Trigger continuation) {
        this.delay.scheduleResumeAfterDelay(timeMillis, continuation);
    }
    
    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            if (LimitedDispatcher.runningWorkers$volatile$FU.get(this) >= this.localQueue) {
                return false;
            }
            LimitedDispatcher.runningWorkers$volatile$FU.incrementAndGet(this);
            return true;
        }
    }
    
    /**
     * Returns the next queued task and keeps the caller's slot. When the queue is empty it returns
     * null with the slot released.
     */
    public final Runnable takeNextTask() {
        while (true) {
            final Object removeFirstOrNull = this.queue.removeFirstOrNull();
            if (removeFirstOrNull != null) {
                return (Runnable)removeFirstOrNull;
            }
            synchronized (this.lock) {
                // Releases the slot, then looks at the queue size. If a task arrived in between,
                // it takes the slot back and loops; for example, count 1 with an empty queue
                // becomes 0 and returns null.
                LimitedDispatcher.runningWorkers$volatile$FU.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                LimitedDispatcher.runningWorkers$volatile$FU.incrementAndGet(this);
            }
        }
    }
    
    static {
        runningWorkers$volatile$FU = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    }
    
    public LimitedDispatcher(final BackgroundDispatcher dispatcher, final int localQueue) {
        this.dispatcher = dispatcher;
        this.localQueue = localQueue;
        DelayHandler delay;
        // The cast goes through Object because the declared types are unrelated.
        if ((Object)dispatcher instanceof DelayHandler) {
            delay = (DelayHandler)(Object)dispatcher;
        }
        else {
            delay = null;
        }
        if (delay == null) {
            // Delays fall back to the main dispatcher when the backing dispatcher does not handle
            // them.
            delay = MainDispatcherLoader.mainDispatcher;
        }
        this.delay = delay;
        this.queue = new LockFreeQueue();
        this.lock = new Object();
    }
}

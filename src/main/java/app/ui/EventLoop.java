/*
 * Dispatcher that keeps its own FIFO queue of QueuedTask, created on the first enqueue, and runs
 * one task per processNextTask call. A single long counts uses: ordinary uses go in the low 32
 * bits, unconfined uses in steps of 2^32. Once an ordinary use has been recorded, shutdown runs
 * whenever a decrement leaves the count at or below zero.
 */
package app.ui;

public abstract class EventLoop extends DispatcherBase {
    public static final int PRIORITY = 0;
    public TaskDeque queue;
    public boolean hasPendingShutdown;
    public long activeCount;

    public abstract Thread getThread();

    public abstract long nextEventTime();

    public void scheduleResume(long delay, HeapNode task) {
        FallbackDispatcher.INSTANCE.schedule(delay, task);
    }

    public abstract void shutdown();

    public final boolean processNextTask() {
        TaskDeque queue = this.queue;
        if (queue != null) {
            // Returns false when there is no queue or it is empty, so a caller can loop until
            // false to drain it.
            QueuedTask task = (QueuedTask)(queue.isEmpty() ? null : queue.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }

        return false;
    }

    public final void enqueue(QueuedTask task) {
        TaskDeque current = this.queue;
        TaskDeque queue = current;
        if (current == null) {
            queue = new TaskDeque();
            this.queue = queue;
        }

        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        long delta = 1L;
        if (unconfined) {
            // 4294967296 is 2^32. One ordinary use plus one unconfined use gives 4294967297.
            delta = 4294967296L;
        }

        this.activeCount += delta;
        if (!unconfined) {
            // Only ordinary uses arm shutdown, so a loop used only unconfined never shuts itself
            // down.
            this.hasPendingShutdown = true;
        }

    }

    public final void decrementUseCount(boolean unconfined) {
        long delta = 1L;
        if (unconfined) {
            delta = 4294967296L;
        }

        this.activeCount -= delta;
        // Example: incrementUseCount(false) then decrementUseCount(false) takes the count from 1
        // to 0 with the flag set, so shutdown runs.
        if (this.activeCount <= 0L && this.hasPendingShutdown) {
            this.shutdown();
        }

    }
}

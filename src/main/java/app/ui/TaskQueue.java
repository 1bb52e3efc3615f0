/*
 * Pairs an executor and a callback with a private lock object and a sorted list backed by an array
 * of 16 weak holders.
 */
package app.ui;

public final class TaskQueue {
    public final TaskExecutor executor;
    public final IndexedFunction callback;
    public final Object lock;
    public final SortedEntryList queue;
    public boolean isActive;

    public TaskQueue(TaskExecutor taskExecutor, IndexedFunction indexedFunction) {
        this.executor = taskExecutor;
        this.callback = indexedFunction;
        this.lock = new Object();
        this.queue = new SortedEntryList(new WeakHolder[16]);
    }
}

package app.ui;

/**
 * A worker of a {@link LimitedDispatcher} (kotlinx's LimitedDispatcher.Worker): runs its task, then
 * the dispatcher's next ones, handing itself back to the underlying dispatcher after 16 in a row so
 * that other work gets a turn.
 */
public final class WorkerTask implements Runnable {
    public final LimitedDispatcher owner;
    public Runnable currentTask;

    public WorkerTask(LimitedDispatcher owner, Runnable task) {
        this.owner = owner;
        this.currentTask = task;
    }

    @Override
    public void run() {
        int fairness = 0;
        while (true) {
            try {
                currentTask.run();
            } catch (Throwable e) {
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e);
            }
            Runnable next = owner.takeNextTask();
            if (next == null) {
                return;
            }
            currentTask = next;
            if (++fairness >= 16) {
                owner.dispatcher.dispatch(owner, this);
                return;
            }
        }
    }
}

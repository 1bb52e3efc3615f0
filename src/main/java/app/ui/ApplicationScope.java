package app.ui;

/**
 * The shared pool of worker threads on which background coroutines run (the default dispatcher):
 * as many core threads as processors, at least two.
 */
public final class ApplicationScope extends DispatchWrapper {
    public static final ApplicationScope scope = new ApplicationScope();
    static final long IDLE_WORKER_KEEP_ALIVE_NS = 60_000_000_000L;
    static final int MAX_POOL_SIZE = 2097150;

    private ApplicationScope() {
        this.dispatcher = new TaskScheduler(Math.max(2, Runtime.getRuntime().availableProcessors()), MAX_POOL_SIZE, IDLE_WORKER_KEEP_ALIVE_NS, "DefaultDispatcher");
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}

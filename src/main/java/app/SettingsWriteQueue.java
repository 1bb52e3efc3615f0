package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;

/** The queue that settings writes go through: one at a time, in the order they were offered. */
public final class SettingsWriteQueue {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "settings-writes");
        thread.setDaemon(true);
        return thread;
    });

    /** Queues the write; the queue has no bound, so an offer always succeeds. */
    public final Object offer(Runnable write) {
        executor.execute(write);
        return Unit.INSTANCE;
    }
}

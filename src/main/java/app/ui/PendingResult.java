package app.ui;

/** A write's waiter as BatchSyncJob walks a batch's results ({@link CompletableAwaiter}, which StateStore2 queues). */
public interface PendingResult extends CountDownLatchAwaiter {
}

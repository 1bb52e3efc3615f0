package app.ui;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface Cancellable {
    void cancel();

    /** Cancels with a cause (a job's cancel); a plain cancellable drops the cause. */
    default void cancel(java.util.concurrent.CancellationException cause) {
        cancel();
    }
}

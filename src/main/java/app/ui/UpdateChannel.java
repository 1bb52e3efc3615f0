package app.ui;

/** A channel as its senders see it ({@link Tracker}): {@link #trySend} without suspending. */
public interface UpdateChannel {
    Object trySend(Object element);

    void cancel(java.util.concurrent.CancellationException cause);
}

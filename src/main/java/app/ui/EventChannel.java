package app.ui;

/** A channel as its owner sees it ({@link Tracker}): it is closed, or cancelled, with a cause. */
public interface EventChannel {
    boolean close(Throwable cause, boolean cancel);
}

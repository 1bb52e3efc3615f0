package app.ui;

/**
 * A request queued to the data store's single writer: a read, or an update that a caller waits on
 * (the update kind carries its continuation and can be cancelled).
 */
public abstract class Message implements QueueItem {
    /** The state the sender last saw, or null. */
    public final Object lastState;

    protected Message(Object lastState) {
        this.lastState = lastState;
    }
}

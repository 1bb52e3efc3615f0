package app.ui;

/**
 * A prefetch request a lazy list's event queue collects ({@link EventQueue#enqueue}): the item index to
 * compose ahead, when it was asked, the subcompose host that composes it and the queue's source id.
 */
public final class CallbackData {
    public final Object owner;
    public final int index;
    public final long time;
    public final Object sourceId;

    public CallbackData(Object owner, int index, long time, Object sourceId) {
        this.owner = owner;
        this.index = index;
        this.time = time;
        this.sourceId = sourceId;
    }
}

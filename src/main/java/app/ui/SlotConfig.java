package app.ui;

/** Constants of the buffered channel: the segment size, the first (null) segment and the cell states. */
public final class SlotConfig {
    public static final int SEGMENT_SIZE = 32;
    public static final SlotArray DEFAULT = new SlotArray(-1L, null, null, 0);
    public static final Payload DONE = new Payload(1, "DONE_RCV");
    public static final Payload DONE_WAITER = new Payload(1, "DONE_RCV_WAITER");
    public static final Payload INTERRUPTED = new Payload(1, "INTERRUPTED_SEND");
    public static final Payload INTERRUPTED_WAITER = new Payload(1, "INTERRUPTED_RCV");
    public static final Payload CANCELLED = new Payload(1, "CANCELLED");
    public static final Payload CANCELLED_WAITER = new Payload(1, "CANCELLED_WAITER");
    public static final Payload CANCEL_CLEARED = new Payload(1, "CANCEL_CLEARED");

    private SlotConfig() {
    }

    public static SlotArray createSegment(long id, SlotArray previous) {
        return new SlotArray(id, previous, previous.parent, 0);
    }
}

package app.ui;

/** The task mode of the blocking dispatcher's work: its tasks may block a worker thread. */
public final class MainDispatch {
    public static final Owner2 owner = Owner2.BLOCKING;

    private MainDispatch() {
    }
}

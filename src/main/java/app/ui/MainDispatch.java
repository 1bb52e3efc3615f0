package app.ui;

/** The task mode of the blocking dispatcher's work: its tasks may block a worker thread. */
public final class MainDispatch {
    public static final TaskMode owner = TaskMode.BLOCKING;

    private MainDispatch() {
    }
}

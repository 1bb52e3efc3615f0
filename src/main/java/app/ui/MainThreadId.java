package app.ui;

/** The main thread's id ({@link MainThreadInfo#threadId}), whose thread-local value is kept apart. */
public final class MainThreadId {
    public static final long value = MainThreadInfo.threadId;

    private MainThreadId() {
    }
}

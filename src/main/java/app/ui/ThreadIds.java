package app.ui;

/** The id a snapshot thread-local files the calling thread's value under. */
public final class ThreadIds {
    private ThreadIds() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}

package app.ui;

/** A job as its parent sees it: told when the parent is cancelled, asked to take a child's failure. */
public interface JobState {
    void offer(JobState parent);

    boolean fail(Throwable cause);
}

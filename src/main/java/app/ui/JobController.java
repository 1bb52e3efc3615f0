package app.ui;

/** A running job as its owner controls it (a text-input session, a listener's job). */
public interface JobController {
    void cancel();

    /** Cancels it unless it has finished. */
    void cancelIfActive();
}

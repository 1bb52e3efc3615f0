package app.ui;

/** A dispatcher that can also resume or run something after a delay. */
public interface DelayHandler {
    /** Resumes the suspension with Unit after the delay; cancelling the suspension drops the timer. */
    void scheduleResumeAfterDelay(long timeMillis, Trigger continuation);

    /** Runs the timeout's block after the delay; disposing the handle drops the timer. */
    Disposable2 invokeOnTimeout(long timeMillis, TimeoutCoroutine block, CompositionRef context);
}

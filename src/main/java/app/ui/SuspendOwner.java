package app.ui;

/** The owner of a suspending call: waits the given time (ms), then resumes the call. */
public interface SuspendOwner {
    Object resume(long delayMillis, ResultSink continuation);

    /** Resumes {@code call} without waiting. */
    static Object resumeCall(SuspendOwner owner, ResultSink call) {
        return owner.resume(0L, call);
    }
}

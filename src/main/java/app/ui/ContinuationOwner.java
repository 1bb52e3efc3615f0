package app.ui;

/** The owner of a suspended step: resumes it with a value. */
public interface ContinuationOwner {
    Object resumeWith(Object value, ResultSink continuation);
}

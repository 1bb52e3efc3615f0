package app.ui;

/** What a view node runs once its resumed work completes ({@link ResumableContinuation}). */
public interface Completion {
}

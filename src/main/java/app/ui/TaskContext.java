package app.ui;

/** The coroutine context a task runs in, where its frame clock is found. */
public interface TaskContext extends CompositionRef {
}

package app.ui;

/** The coroutine context a task runs in, where its frame clock is found: what every {@link CompositionRef} is. */
public interface TaskContext {
}

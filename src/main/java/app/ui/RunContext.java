package app.ui;

/** A coroutine context as a task's state machine reads it ({@link ContinuationImpl#context}); every {@link CompositionRef} is one. */
public interface RunContext {
}

package app.ui;

/** The state of a view node's coroutine kept across its suspension ({@link ResumableContinuation}). */
public interface CoroutineState {
}

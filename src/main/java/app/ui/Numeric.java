package app.ui;

/** A coroutine context element that carries a thread-context value (kotlinx's {@code ThreadContextElement}). */
public interface Numeric {
}

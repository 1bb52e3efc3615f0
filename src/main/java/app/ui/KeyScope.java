package app.ui;

/** A coroutine context element looked up by key. */
public interface KeyScope {
}

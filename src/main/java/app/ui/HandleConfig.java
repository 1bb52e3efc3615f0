package app.ui;

/** The composition a composition context is asked for the coroutine context of its effects about. */
public interface HandleConfig {
}

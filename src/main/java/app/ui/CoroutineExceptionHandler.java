package app.ui;

/** Takes the failures of coroutines that no parent took; found in a context under its key. */
public interface CoroutineExceptionHandler extends ContextElement {
    void handleException(CompositionRef context, Throwable exception);
}

package app.ui;

/**
 * A context element that sees an exception before the handlers do (a job's pre-handler); it is one
 * of the platform's coroutine exception handlers (ServiceLoaderHolder lists them).
 */
public interface PreHandler extends ContextElement, CoroutineExceptionHandler {
}

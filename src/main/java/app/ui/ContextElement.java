package app.ui;

/** One element of an app coroutine context; an element is a context holding just itself. */
public interface ContextElement extends CompositionRef {
    ContextKey getKey();
}

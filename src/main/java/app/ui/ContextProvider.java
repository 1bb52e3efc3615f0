package app.ui;

public interface ContextProvider {
    CompositionRef getContext();

    /** The scope's context (kotlin's CoroutineScope.coroutineContext); a scope made lazily overrides it. */
    default CompositionRef coroutineContext() {
        return getContext();
    }
}

package app.ui;

/** Makes coroutine scopes ({@link CoroutineBuilders#createScope}). */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope of {@code context}, with a job of its own when the context has none. */
    public static ContextProvider create(CompositionRef context) {
        return CoroutineBuilders.createScope(context);
    }

    /** A scope of the context of {@code scope}. */
    public static ContextProvider create(ContextProvider scope) {
        return CoroutineBuilders.createScope(scope.getContext());
    }
}

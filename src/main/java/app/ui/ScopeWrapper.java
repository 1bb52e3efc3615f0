package app.ui;

public final class ScopeWrapper implements ContextProvider {
    public final CompositionRef context;

    public ScopeWrapper(CompositionRef coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CompositionRef getContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}

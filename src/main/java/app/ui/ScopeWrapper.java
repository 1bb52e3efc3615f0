/*
 * Exposes one fixed CompositionRef through both getContext and currentState, and prints it as
 * CoroutineScope(coroutineContext=...). The context is set once in the constructor and never
 * replaced.
 */
package app.ui;

public final class ScopeWrapper extends StateOwner implements ContextProvider {
    public final CompositionRef context;

    public ScopeWrapper(CompositionRef coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CompositionRef getContext() {
        return this.context;
    }

    /** The scope's context, as a cancellable loop checks it (DeferredAction 9: ensureActive). */
    @Override
    public final Object currentState() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}

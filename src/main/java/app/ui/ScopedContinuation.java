package app.ui;

import kotlin.coroutines.CoroutineContext;

/**
 * The continuation of a block run in a scope of its own (Compose's {@code ScopeCoroutine}): it
 * hands the block's result on to {@link #delegate}, the caller that waits for it.
 */
public abstract class ScopedContinuation implements ResultSink {
    public final ResultSink delegate;
    public final CompositionRef context;

    public ScopedContinuation(ResultSink delegate, CompositionRef context) {
        this.delegate = delegate;
        this.context = context;
    }

    /** Hands {@code result} on once the block is done. */
    public abstract void tryResume(Object result);

    @Override
    public void resumeWith(Object result) {
        tryResume(result);
    }

    @Override
    public CompositionRef getTypeInfo() {
        return context;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }
}

package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * The receiver of a {@code produceState} block ({@code ProduceStateScope}): the state it writes
 * to, and the scope of the coroutine that runs it.
 */
public final class ContextualState implements MutableValue, ContextProvider, CoroutineScope {
    public final MutableValue state;
    public final CoroutineContext coroutineContext;
    public final CompositionRef context;

    public ContextualState(MutableValue state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
        DispatcherBase dispatcher = DispatcherBase.fromKotlinContext(coroutineContext);
        this.context = dispatcher != null ? dispatcher : EmptyCoroutineContext2.EMPTY;
    }

    public ContextualState(MutableValue state, CompositionRef context) {
        this.state = state;
        this.context = context;
        this.coroutineContext = DispatcherBase.kotlinContextOf(context);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }

    @Override
    public CompositionRef getContext() {
        return this.context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}

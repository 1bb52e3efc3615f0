/*
 * Suspendable task that clears the history of a ChatRepository: apply2 makes a fresh instance
 * bound to the given continuation and runs it straight away with Unit as the resumed result.
 */
package app.ui;

import kotlin.Unit;

public final class ClearHistoryContinuation extends ArityLambda implements TwoArgFunction {
    public final ChatRepository store;

    public ClearHistoryContinuation(ChatRepository chatRepository, ResultSink continuation) {
        super(2, continuation);
        this.store = chatRepository;
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        ContextProvider contextProvider = (ContextProvider) scope;
        // A new instance is used per call, so the object passed in never carries continuation
        // state between runs.
        ClearHistoryContinuation task = (ClearHistoryContinuation) create((ResultSink) continuation, contextProvider);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResultSink create(ResultSink sink, Object obj) {
        return new ClearHistoryContinuation(this.store, sink);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the history is touched, so clearHistory runs
        // only on a normal resume.
        ComposeSupport.throwIfError(result);
        this.store.clearHistory();
        return Unit.INSTANCE;
    }
}

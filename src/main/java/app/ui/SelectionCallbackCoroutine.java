/*
 * Runs a SelectionCallback once as a coroutine body. apply2 builds a fresh instance bound to the
 * given continuation and immediately resumes it with Unit, and invokeSuspend rethrows any failure
 * result before calling run.
 */
package app.ui;

import kotlin.Unit;

public final class SelectionCallbackCoroutine extends ArityLambda implements TwoArgFunction {
    public final SelectionCallback callback;

    public SelectionCallbackCoroutine(SelectionCallback callback, ResultSink continuation) {
        // Arity 2 matches the scope and continuation that apply2 receives.
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object scope) {
        final SelectionCallback owner = this.callback;
        // Each call builds a new instance, so every launch gets its own continuation.
        return new SelectionCallbackCoroutine(owner, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        SelectionCallbackCoroutine coroutine = (SelectionCallbackCoroutine) create((ResultSink) obj2, (ContextProvider) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final SelectionCallback owner = this.callback;
        // A failure result is rethrown here, so run is skipped in that case.
        ResultChecks.throwOnFailure(result);
        owner.run();
        return Unit.INSTANCE;
    }
}

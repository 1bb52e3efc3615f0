/*
 * Two-argument suspend lambda whose body only rethrows a failure result and then returns Unit.
 * apply2 builds a fresh instance for each call and runs it at once.
 */
package app.ui;

import kotlin.Unit;

public final class ContinuationWrapper extends ArityLambda implements TwoArgFunction {
    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // The second argument is ignored. Each call returns a new arity-2 instance bound to the
        // given result sink.
        return new ContinuationWrapper(2, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((ContinuationWrapper) create((ResultSink) obj2, (FloatTransform) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        return Unit.INSTANCE;
    }

    public ContinuationWrapper(int i, ResultSink resultSink) {
        super(i, resultSink);
    }
}

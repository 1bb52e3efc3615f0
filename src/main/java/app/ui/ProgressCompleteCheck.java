/*
 * Suspendable predicate over a progress value. create stores the number, and invokeSuspend reports
 * whether that progress has reached 0.999 or more.
 */
package app.ui;

import kotlin.Unit;

public final class ProgressCompleteCheck extends ArityLambda implements TwoArgFunction {

    public float progress;

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        // The new instance is built with arity 2, whatever arity this one was created with.
        ProgressCompleteCheck kc = new ProgressCompleteCheck(2, continuation);
        kc.progress = ((Number) obj).floatValue();
        return kc;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        return ((ProgressCompleteCheck) create((ResultSink) obj2, floatValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        // The threshold sits just under 1 so that float rounding still counts as complete. For
        // example, 0.9995 gives true, while 0.998 gives false.
        return progress >= 0.999f;
    }

    public ProgressCompleteCheck(int i, ResultSink continuation) {
        super(i, continuation);
    }
}

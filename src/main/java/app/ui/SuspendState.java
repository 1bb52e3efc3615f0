/*
 * Continuation for FlowOps.collect. invokeSuspend stores the result, sets the sign bit of label,
 * calls collect again with null arguments and itself, and returns COROUTINE_SUSPENDED whatever
 * collect returns.
 */
package app.ui;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class SuspendState extends ContinuationImpl {
    public int label;
    public Object result;

    public SuspendState(ResultSink continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resume.
        this.label |= Integer.MIN_VALUE;
        FlowOps.collect(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}

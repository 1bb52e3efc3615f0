/*
 * Continuation frame for a suspended TimeHelper.delay call: invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls delay again with this frame.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class DelayContinuation extends ContinuationImpl {

    public CoroutineOwner owner;
    public Function1 block;
    public int label;
    public Object result;

    public DelayContinuation(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimeHelper.delay(null, 0L, null, this);
    }
}

/*
 * Resumption state for DelayHelper.awaitDelay: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and re-enters awaitDelay with null arguments and this object.
 */
package app.ui;

public final class AwaitDelayContinuation extends ContinuationImpl {
    public LocalObjectRef job;
    public java.lang.Object result;
    public int label;

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object value) {
        result = value;
        label |= Integer.MIN_VALUE;
        return DelayHelper.awaitDelay(null, null, this);
    }

    public AwaitDelayContinuation(ResultSink resultSink) {
        super(resultSink);
    }
}

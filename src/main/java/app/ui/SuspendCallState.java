/*
 * Continuation for Composables.resumeSuspended. Resuming stores the result, sets the sign bit of
 * label and calls resumeSuspended again with this object.
 */
package app.ui;

public final class SuspendCallState extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public SelectionCallback L$0;
    public Object result;
    public int state;
    public int label;

    public SuspendCallState(ResultSink resultSink) {
        super(resultSink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Composables.resumeSuspended(null, this);
    }
}

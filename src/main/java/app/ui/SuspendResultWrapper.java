/*
 * Holds continuation state for an AudioBridge.suspendOrReturn call. invokeSuspend stores the
 * result, sets the sign bit of labelBits, and re-enters suspendOrReturn with nulls for the four
 * other arguments, passing this object last.
 */
package app.ui;

public final class SuspendResultWrapper extends ContinuationImpl {
    public int labelBits;
    public DecayStateHolder decayState;
    public CoroutineOwner owner;
    public Object result;
    public BooleanFlag flag;

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return AudioBridge.suspendOrReturn(null, null, null, null, this);
    }

    public SuspendResultWrapper(ResultSink resultSink) {
        super(resultSink);
    }
}

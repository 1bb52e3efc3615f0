/*
 * Suspension frame for CoroutineOwner.resume: it keeps the label and saved state between steps. On
 * resumption it stores the result, sets the label's sign bit and calls resume again with itself.
 */
package app.ui;

public final class CoroutineOwnerContinuation extends ContinuationImpl {
    public int label;
    public final CoroutineOwner owner;
    public CoroutineOwner outer;
    public StateSnapshot stateA;
    public Placeholder stateB;
    public Object result;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineOwner.resume(this.owner, null, this);
    }
}

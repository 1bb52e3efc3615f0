/*
 * Acts as the continuation frame for a suspending SuspendingCall.call. When resumed, it stores the
 * result, sets the sign bit of state and re-enters owner.call with null arguments and itself as
 * the continuation.
 */
package app.ui;


import kotlin.coroutines.Continuation;
/** Continuation frame for a suspending {@link SuspendingCall#call} invocation. */
public final class SuspendingCallContinuation extends ContinuationImpl {
    public int state;
    public ContinuationImpl callback;
    public SuspendingCall savedOwner;
    public Object result;
    public TwoArgFunction block;
    public final SuspendingCall owner;

    public SuspendingCallContinuation(SuspendingCall owner, ContinuationImpl downstream) {
        super(downstream);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}

/*
 * A continuation for SuspendingOperation.execute's state machine: it holds the resume result and a
 * label, and on resume it calls execute again with itself.
 */
package app.ui;

public final class SuspendingOperationContinuation extends ContinuationImpl
{
    public Object result;
    public SuspendingOperation pendingOperation;
    public int label;
    public final SuspendingOperation owner;
    
    public SuspendingOperationContinuation(final SuspendingOperation owner, final ContinuationImpl mSelfCheck) {
        super(mSelfCheck);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first two arguments; only this continuation, with its result and
        // flagged label, carries state back in.
        return this.owner.execute(null, null, this);
    }
}

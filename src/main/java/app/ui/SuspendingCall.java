/*
 * Continuation frame that records the value it is resumed with, sets the sign bit of state, and
 * re-enters SuspendOwner.resumeCall with itself as the frame.
 */
package app.ui;

public final class SuspendingCall extends ContinuationImpl {
    public SuspendOwner next;
    public Object result;
    public int state;
    public final SuspendOwner owner;

    public SuspendingCall(SuspendOwner suspendOwner, ContinuationImpl ownedNode) {
        super(ownedNode);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendOwner.resumeCall(this.owner, this);
    }
}

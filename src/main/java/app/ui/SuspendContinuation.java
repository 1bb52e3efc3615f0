/*
 * Frame used when a SuspendBody resumes: invokeSuspend stores the result, sets the label's sign
 * bit and calls the body again with 0 and null.
 */
package app.ui;

public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendBody continuation;
    public int label;
    public long result;
    public SuspendBody owner;
    public Object savedValue;

    public SuspendContinuation(SuspendBody body, ContinuationImpl completion) {
        super(completion);
        this.continuation = body;
    }

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object result) {
        this.savedValue = result;
        // The sign bit is set while the lower bits of label are kept unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.continuation.invoke(0L, null, this);
    }
}

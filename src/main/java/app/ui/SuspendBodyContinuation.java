/*
 * Holds one suspended call of SuspendBody.invoke. invokeSuspend stores the result, sets the top
 * bit of label and re-enters invoke with 0L and this frame.
 */
package app.ui;

public final class SuspendBodyContinuation extends ContinuationImpl {
    public final SuspendBody body;
    public int label;
    public Object result;
    public SuspendBody next;
    public SerializableLong owner;

    public SuspendBodyContinuation(SuspendBody body, ContinuationImpl owner) {
        super(owner);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(0L, this);
    }
}

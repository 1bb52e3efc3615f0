/*
 * Continuation that stores the value it is resumed with and sets the top bit of label. It then
 * hands itself back to owner.resumeWith with a null first argument.
 */
package app.ui;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner owner, ResultSink continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeWith(null, this);
    }
}

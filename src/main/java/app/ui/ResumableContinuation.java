/*
 * A continuation that stores the result when resumed and re-enters delegate.resume with itself.
 */
package app.ui;

public final class ResumableContinuation extends ContinuationImpl {
    public final ViewNode delegate;
    public CoroutineState resultHolder;
    public ViewNode receiver;
    public int stateFlags;
    public Object result;
    public Completion callback;

    public ResumableContinuation(ViewNode delegate, ContinuationImpl owner) {
        super(owner);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }
}

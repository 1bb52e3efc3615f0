package app.ui;

public final class DelegatingContinuation extends ContinuationImpl {
    public final PreferenceLoader owner;
    public Object value;
    public int flags;

    public DelegatingContinuation(PreferenceLoader owner, ResultSink continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        flags |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}

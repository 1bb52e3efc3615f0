package app.ui;

public final class PagingContinuation extends ContinuationImpl {
    public Object lastResult;
    public int flags;

    public final PrefsFlowMapper owner;

    public PagingContinuation(PrefsFlowMapper owner, ResultSink sink) {
        super(sink);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

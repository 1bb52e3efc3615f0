package app.ui;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int resultFlags;
    public CoroutineSource flow;
    public CoroutineOwner owner5;
    public Object result;
    public boolean hasResult;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return DelayHelper.awaitResult(null, false, null, this);
    }

    public SuspendingContinuation2(ResultSink resultSink) {
        super(resultSink);
    }
}

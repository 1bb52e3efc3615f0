package app.ui;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public CoroutineOwner job;
    public PendingTimer timer;
    public Object result;
    public int labelBits;

    public SuspendingContinuation4(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TimeHelper.schedule(null, 0L, this);
    }
}

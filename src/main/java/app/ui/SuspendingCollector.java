package app.ui;

public final class SuspendingCollector extends ContinuationImpl {
    public int labelBits;
    public final FlowStep owner;
    public Object result;

    public SuspendingCollector(FlowStep step, ResultSink continuation) {
        super(continuation);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}

package app.ui;

public final class SuspendRunnerContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendRunner2 outer;
    public TouchKind scope;
    public SuspendRunner2 owner;

    public SuspendRunnerContinuation(SuspendRunner2 outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner2.run(outer, this);
    }
}

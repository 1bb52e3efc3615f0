package app.ui;

public final class SuspendState extends OwnedNode {
    public int label;
    public Object result;

    public SuspendState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        FlowOps.collect(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}

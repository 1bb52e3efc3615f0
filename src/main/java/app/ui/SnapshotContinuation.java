package app.ui;

/** The continuation of a settings mapper's step that reads the settings snapshot and hands it on. */
public final class SnapshotContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ValueCallback owner;

    public SnapshotContinuation(ValueCallback owner, ResultSink continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

package app.ui;

public final class LoadContinuation extends ContinuationImpl {
    public SourceLoader loader;
    public int flags;
    public Object input;
    public Object page;

    public CompletableAwaiter cache;

    public final SourceLoader source;

    public LoadContinuation(SourceLoader source, ContinuationImpl parent) {
        super(parent);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return SourceLoader.load(this.source, null, this);
    }
}

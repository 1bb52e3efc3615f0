package app.ui;

public final class CacheContinuation extends OwnedNode {
    public Object result;
    public int label;
    public CacheSource cache;
    public final CacheSource owner;

    public CacheContinuation(CacheSource source, OwnedNode resultSink) { super(resultSink); this.owner = source; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

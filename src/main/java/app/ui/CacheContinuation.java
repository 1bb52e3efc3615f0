/*
 * Holds the suspended state of CacheSource.load: resuming stores the incoming result, sets the top
 * bit of label and calls load again with this same object.
 */
package app.ui;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CacheSource cache;
    public final CacheSource owner;

    public CacheContinuation(CacheSource source, ContinuationImpl resultSink) { super(resultSink); this.owner = source; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

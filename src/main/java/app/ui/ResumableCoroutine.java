/*
 * Continuation state for DelayHelper.run. On resume it stores the result, sets label's sign bit,
 * and calls run again with itself.
 */
package app.ui;

public final class  ResumableCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public CoroutineOwner continuation;
    public ResumableCoroutine(ResultSink resultSink) {
        super(resultSink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DelayHelper.run(null, this);
    }
}

/*
 * Suspended-call state for DelayHelper.awaitResult: on resumption it stores the result, sets the
 * top bit of resultFlags and calls awaitResult again with itself as the continuation.
 */
package app.ui;

public final class AwaitFirstDownContinuation extends ContinuationImpl {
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

    public AwaitFirstDownContinuation(ResultSink resultSink) {
        super(resultSink);
    }
}

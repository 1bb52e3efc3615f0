package app.ui;

/**
 * The coroutine of a scoped block (coroutineScope, withContext, supervisor scopes): it runs in the
 * caller's job tree and hands its result back to the caller's continuation.
 */
public class CoroutineJob extends AbstractCoroutine {
    public final ResultSink continuation;
    /** The caller's continuation, under the name the timeout coroutine reads. */
    public final ResultSink owner;

    public CoroutineJob(ResultSink continuation, CompositionRef context) {
        super(context, true, true);
        this.continuation = continuation;
        this.owner = continuation;
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    /** Its failure is rethrown to the caller (withContext/coroutineScope), not sent to the parent job. */
    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public boolean handlesException(Throwable cause) {
        return onChildFailure(cause);
    }

    /** A child failed; by default the scope fails with it. */
    public boolean onChildFailure(Throwable cause) {
        return super.handlesException(cause);
    }

    /** Passes the result on to the caller, through its dispatcher. */
    @Override
    public void afterResume(Object state) {
        ContinuationBase.interceptedOf(this.continuation).resumeWith(CoroutineBuilders.unwrapResult(state));
    }
}

/*
 * Continuation state for the suspending TimeHelper.schedule call. invokeSuspend stores the result,
 * sets the sign bit of labelBits to mark a resume, and calls schedule again.
 */
package app.ui;

public final class ScheduleContinuation extends ContinuationImpl {
    public CoroutineOwner job;
    public PendingTimer timer;
    public Object result;
    public int labelBits;

    public ScheduleContinuation(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return TimeHelper.schedule(null, 0L, this);
    }
}

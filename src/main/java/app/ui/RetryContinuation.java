/*
 * Continuation that resumes a suspended call. invokeSuspend records the result, sets the top bit
 * of resumeFlags and calls CrashHandler.invoke again with null, null and this continuation.
 */
package app.ui;

public final class RetryContinuation extends ContinuationImpl {
    public CoroutineOwner state;
    public Object result;
    public int resumeFlags;
    public CoroutineSource continuation;

    public RetryContinuation(ResultSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return CrashHandler.invoke(null, null, this);
    }
}

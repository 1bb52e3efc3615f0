package app.ui;

/**
 * A continuation that resumes through its dispatcher (kotlinx's {@code DispatchedContinuation}):
 * {@link #resumeWith} hands the result to {@link #dispatcher} when it says a dispatch is needed, and
 * {@link #run} resumes {@link #continuation} with {@link #pendingResult}. {@link #resumeMode} is how
 * the pending result is delivered (1: as a cancellable resume, the way a yield re-dispatches).
 */
public class DispatchedCall implements ResultSink, Runnable {
    public final DispatcherBase dispatcher;
    public final ResultSink continuation;
    public Object pendingResult;
    public int resumeMode;

    public DispatchedCall(DispatcherBase dispatcher, ResultSink continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public CompositionRef getTypeInfo() {
        return continuation.getTypeInfo();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        CompositionRef context = continuation.getTypeInfo();
        if (dispatcher.isDispatchNeeded()) {
            DispatchedCall task = new DispatchedCall(dispatcher, continuation);
            task.pendingResult = result;
            task.resumeMode = 0;
            dispatcher.dispatch(context, task);
        } else {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void run() {
        continuation.resumeWith(pendingResult);
    }

    @Override
    public String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + continuation + ']';
    }
}

/*
 * Implements a completable deferred value: complete and completeExceptionally both move the job to
 * a final state through makeCompleting, and await reads that state or suspends until it is
 * reached. awaitResult returns a finished value right away, rethrows the cause held in a
 * FailedState without wrapping it, and otherwise registers a completion handler that resumes a
 * cancellable continuation.
 */
package app.ui;

public final class CompletableAwaiter extends Job2 implements DeferredResult, CountDownLatchAwaiter, PendingResult {
    public final boolean completeExceptionally(Throwable th) {
        return makeCompleting(new FailedState(th, false));
    }

    public CompletableAwaiter() {
        super(true);
        // Passing null sets up the job with no parent job.
        initParentJob(null);
    }

    /** Completes it with {@code value}; false when it was already completed. */
    @Override
    public final boolean complete(Object value) {
        return makeCompleting(value);
    }

    public final Object await(kotlin.coroutines.Continuation continuation) {
        return awaitResult(ContinuationBase.asSink(continuation));
    }

    public final Object awaitResult(ResultSink resultSink) {
        Object obj;
        // The loop repeats only while startInternal returns a negative value for a
        // still-incomplete state. It leaves at once with a result or a throw when the state is
        // final.
        do {
            obj = getState();
            if (!(obj instanceof IncompleteState)) {
                if (!(obj instanceof FailedState)) {
                    return ScopeProvider.unboxState(obj);
                }
                throw CompletableAwaiter.<RuntimeException>sneakyThrow(((FailedState) obj).cause);
            }
        } while (startInternal(obj) < 0);
        Trigger continuation = new AwaitContinuation(UiHelpers2.cacheLayerModifier(resultSink), this);
        continuation.initCancellability();
        // The returned handle is disposed through the cancellation handler below, so a cancelled
        // await does not leave its completion handler registered on this job.
        Disposable2 handle = CoroutineYield.invokeOnCompletion(this, false, new ResumeHandler(2, continuation), 3);
        continuation.invokeOnCancellation(new CancelHandlerWrapper(handle));
        return continuation.getResult();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast to T checks nothing at run time and a checked
        // exception is thrown unchanged without being declared.
        throw (T) thrown;
    }
}

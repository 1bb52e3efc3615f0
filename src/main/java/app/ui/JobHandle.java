package app.ui;

/**
 * The coroutine that {@code launch} starts: a job whose failures, when no parent takes them, go to
 * the context's exception handler (or the thread's uncaught-exception handler).
 */
public class JobHandle extends AbstractCoroutine implements Cancellable {
    public JobHandle(CompositionRef parentContext, boolean active) {
        super(parentContext, active);
    }

    /** Cancels the job without a cause. */
    @Override
    public void cancel() {
        cancel((java.util.concurrent.CancellationException) null);
    }

    @Override
    public boolean handleJobException(Throwable exception) {
        CoroutineBuilders.handleCoroutineException(this.context, exception);
        return true;
    }
}

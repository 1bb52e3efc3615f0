/*
 * Works out which error a caller waiting on a job resumes with: a failure held in the job's own
 * state wins, and otherwise the parent's cancellation cause is used.
 */
package app.ui;


import kotlin.coroutines.Continuation;
public final class AwaitContinuation extends Trigger {
    public final CompletableAwaiter job;

    public AwaitContinuation(Continuation delegate, CompletableAwaiter job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getAwaitCause(Job2 parent) {
        // A FailedResult whose throwable is null falls through to the ExceptionResult check and
        // then to the parent's cause.
        Object state = this.job.getState();
        if (state instanceof FailedResult) {
            Throwable throwable = ((FailedResult) state).getThrowable();
            if (throwable != null) {
                return throwable;
            }
        }

        if (state instanceof ExceptionResult) {
            return ((ExceptionResult) state).cause;
        }

        return parent.getCancellationCause();
    }
}

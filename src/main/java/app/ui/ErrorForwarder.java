/*
 * When a failure occurs, the owning job is offered to the channel given at construction, while
 * tryFail passes the throwable to the owner's fail.
 */
package app.ui;

public final class ErrorForwarder extends CompletionNode implements FailureHandle {
    public final JobState channel;

    public ErrorForwarder(JobState jobState) {
        this.channel = jobState;
    }

    @Override
    public final void onFailure(Throwable th) {
        JobState owner = owner();
        this.channel.offer(owner);
    }

    @Override
    public final boolean tryFail(Throwable th) {
        return owner().fail(th);
    }
}

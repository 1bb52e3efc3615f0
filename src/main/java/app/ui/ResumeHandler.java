package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A completion handler that resumes a suspended waiter: kind 2 resumes an {@link AwaitContinuation}
 * with its job's result (the value, or the failure); other kinds resume with Unit (a join).
 */
public final class ResumeHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final Trigger continuation;

    public ResumeHandler(int kind, Trigger continuation) {
        super(1);
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object cause) {
        if (this.kind == 2 && this.continuation instanceof AwaitContinuation) {
            Object state = ((AwaitContinuation) this.continuation).job.getState();
            this.continuation.resumeWith(state instanceof FailedState ? Failures.create(((FailedState) state).cause) : state);
        } else {
            this.continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

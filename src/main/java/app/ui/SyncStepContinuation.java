package app.ui;

/** The suspended state of {@link SyncJob#runLogged}: the step's log, name and whether its result is recorded. */
public final class SyncStepContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public RepairLog callerFrame;
    public String debugName;
    public boolean completed;

    public SyncStepContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return SyncJob.runLogged(null, null, false, null, this);
    }
}

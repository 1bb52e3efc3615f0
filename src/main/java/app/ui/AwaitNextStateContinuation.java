package app.ui;

/**
 * The continuation of {@link StateStore2#awaitNextState}: the first commit's {@link SuspendWrapper}
 * (keeps its label and result and re-enters it) under the name StateStore2 names it by.
 */
public final class AwaitNextStateContinuation extends SuspendWrapper {
    public AwaitNextStateContinuation(StateStore2 owner, ContinuationImpl completion) {
        super(owner, completion);
    }
}

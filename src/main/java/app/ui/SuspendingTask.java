package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A suspending task run to its end by {@link #run(SuspendingTask, Continuation)}. */
public interface SuspendingTask {
    /** Runs the task; its outcome, or COROUTINE_SUSPENDED while it runs. */
    Object run(Continuation continuation);

    /**
     * The suspend function {@link SuspendRunnerContinuation} resumes: runs {@link #run} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object run(SuspendingTask runner, Continuation continuation) {
        SuspendRunnerContinuation state;
        if (continuation instanceof SuspendRunnerContinuation && (((SuspendRunnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendRunnerContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendRunnerContinuation(runner, (ContinuationImpl) continuation);
        }
        switch (state.label) {
            case 0: {
                state.owner = runner;
                state.label = 1;
                Object outcome = runner.run(state);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return outcome;
            }
            case 1:
                ResultChecks.throwOnFailure(state.result);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

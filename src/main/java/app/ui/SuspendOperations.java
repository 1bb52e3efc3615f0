package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A side table of suspending operations over two state holders, a snapshot and an offset. */
public interface SuspendOperations {
    /** Runs the operation at {@code time}; its outcome, or COROUTINE_SUSPENDED. */
    Object execute(StateHolder2 first, StateHolder2 second, StateSnapshot snapshot, OffsetHolder offset, long time, Continuation continuation);

    /**
     * The suspend function {@link SuspendOperationsContinuation} resumes: runs {@link #execute} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object execute(SuspendOperations operations, StateHolder2 first, StateHolder2 second, StateSnapshot snapshot, OffsetHolder offset, long time, Continuation continuation) {
        SuspendOperationsContinuation state;
        if (continuation instanceof SuspendOperationsContinuation && (((SuspendOperationsContinuation) continuation).nodeState & Integer.MIN_VALUE) != 0) {
            state = (SuspendOperationsContinuation) continuation;
            state.nodeState -= Integer.MIN_VALUE;
        } else {
            state = new SuspendOperationsContinuation(continuation);
        }
        switch (state.nodeState) {
            case 0: {
                state.sideTable = operations;
                state.holderA = first;
                state.holderB = second;
                state.state = snapshot;
                state.offsetHolder = offset;
                state.nodeState = 1;
                Object outcome = operations.execute(first, second, snapshot, offset, time, state);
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

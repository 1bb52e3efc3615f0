package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A state machine that collects a flow on behalf of an owner, within the given bounds. */
public interface FlowMachine {
    /** Collects for {@code owner}; the outcome, or COROUTINE_SUSPENDED while it runs. */
    Object collect(Object owner, IntRect holder, Continuation continuation);

    /**
     * The suspend function {@link FlowSuspendState} resumes: runs {@link #collect} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object collect(FlowMachine machine, Object owner, IntRect holder, Continuation continuation) {
        FlowSuspendState state;
        if (continuation instanceof FlowSuspendState && (((FlowSuspendState) continuation).state & Integer.MIN_VALUE) != 0) {
            state = (FlowSuspendState) continuation;
            state.state -= Integer.MIN_VALUE;
        } else {
            state = new FlowSuspendState(machine, (ContinuationImpl) continuation);
        }
        switch (state.state) {
            case 0: {
                state.cursor = machine;
                state.owner = owner;
                state.holder = holder;
                state.state = 1;
                Object outcome = machine.collect(owner, holder, state);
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

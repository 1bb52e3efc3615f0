package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A flow collected into a {@link ValueCollector}. */
public interface CollectingFlow {
    /** Collects this flow into {@code collector}; COROUTINE_SUSPENDED while it runs. */
    Object collect(ValueCollector collector, Continuation continuation);

    /**
     * The suspend function {@link FlowCollectState} resumes: runs {@link #collect} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object collect(CollectingFlow flow, ValueCollector collector, Continuation continuation) {
        FlowCollectState state;
        if (continuation instanceof FlowCollectState && (((FlowCollectState) continuation).flagBits & Integer.MIN_VALUE) != 0) {
            state = (FlowCollectState) continuation;
            state.flagBits -= Integer.MIN_VALUE;
        } else {
            state = new FlowCollectState(flow, (ContinuationImpl) continuation);
        }
        switch (state.flagBits) {
            case 0: {
                state.flow = flow;
                state.collector = collector;
                state.flagBits = 1;
                Object outcome = flow.collect(collector, state);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultChecks.throwOnFailure(state.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A source of pages, each loaded by a suspending call. */
public interface SourceLoader {
    /** Loads {@code page}; the loaded value, or COROUTINE_SUSPENDED while it loads. */
    Object load(Object page, Continuation continuation);

    /**
     * The suspend function {@link LoadContinuation} resumes: runs {@link #load} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object load(SourceLoader source, Object page, Continuation continuation) {
        LoadContinuation state;
        if (continuation instanceof LoadContinuation && (((LoadContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            state = (LoadContinuation) continuation;
            state.flags -= Integer.MIN_VALUE;
        } else {
            state = new LoadContinuation(source, (ContinuationImpl) continuation);
        }
        switch (state.flags) {
            case 0: {
                state.loader = source;
                state.page = page;
                state.flags = 1;
                Object outcome = source.load(page, state);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return outcome;
            }
            case 1:
                ResultChecks.throwOnFailure(state.input);
                return state.input;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

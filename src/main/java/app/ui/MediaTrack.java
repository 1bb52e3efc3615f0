package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** An audio track whose samples a suspending loop renders. */
public interface MediaTrack {
    /** Renders the track; COROUTINE_SUSPENDED while it plays, its outcome once it stops. */
    Object run(Continuation continuation);

    /**
     * The suspend function {@link SuspendFrame} resumes: runs {@link #run} with that state as its
     * continuation, so that a suspended run comes back here and returns to the caller.
     */
    static Object run(MediaTrack track, Continuation continuation) {
        SuspendFrame state;
        if (continuation instanceof SuspendFrame && (((SuspendFrame) continuation).resumeState & Integer.MIN_VALUE) != 0) {
            state = (SuspendFrame) continuation;
            state.resumeState -= Integer.MIN_VALUE;
        } else {
            state = new SuspendFrame(track, (SuspendLambda) continuation);
        }
        switch (state.resumeState) {
            case 0: {
                state.resumeState = 1;
                Object outcome = track.run(state);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return outcome;
            }
            case 1:
                ResultChecks.throwOnFailure(state.pendingResult);
                return state.pendingResult;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

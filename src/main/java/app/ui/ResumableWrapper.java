/*
 * Continuation for the suspending ChatHelper.streamChat call. On resume it records the value, sets
 * the sign bit of label and calls streamChat again with null arguments and itself. If that call
 * suspends, the suspension marker is returned unchanged. Any other outcome is wrapped in a Result.
 */
package app.ui;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
// Continuation for the suspending ChatHelper.streamChat call; wraps a completed value in a Result.
public final class ResumableWrapper extends ContinuationImpl {
    public int label;
    public final ChatHelper machine;
    public Object input;

    public ResumableWrapper(ChatHelper machine, ContinuationImpl continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = machine.streamChat(null, null, null, null, null, null, this);
        // Passes the marker through without wrapping it, so the caller sees the suspension rather
        // than a Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}

/*
 * Resumes a suspended owner.requestCompletion call. On resume it stores the result, sets the sign
 * bit of stateFlags, and calls requestCompletion again with null arguments and itself as the
 * continuation. A suspended marker is returned unchanged; any other value is wrapped in a Result.
 */
package app.ui;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class RequestCompletionContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ChatHelper owner;

    public RequestCompletionContinuation(ChatHelper chatHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = chatHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.stateFlags |= Integer.MIN_VALUE;
        Object value = this.owner.requestCompletion(null, null, null, null, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}

/*
 * Resumes a suspended requestModels call on ChatHelper: it stores the resume value, sets the sign
 * bit on the flags, and calls requestModels again with itself. A result returned at once is
 * wrapped in Result, while COROUTINE_SUSPENDED is passed through unwrapped.
 */
package app.ui;


import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int continuationFlags;
    public final ChatHelper owner;

    public SuspendWrapperContinuation(ChatHelper chatHelper, ContinuationImpl ownedNode) {
        super(ownedNode);
        this.owner = chatHelper;
    }

    @Override // app.ui.OwnedNode
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin coroutine convention of flagging a continuation as
        // resumed.
        this.continuationFlags |= Integer.MIN_VALUE;
        Object objRequestModels = this.owner.requestModels(null, this);
        return objRequestModels == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestModels : new Result(objRequestModels);
    }
}

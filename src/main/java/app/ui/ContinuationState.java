/*
 * Holds the saved state of one suspended BandsScreen.dispatchSuspending call and re-enters that
 * call when the coroutine resumes.
 */
package app.ui;


import kotlin.coroutines.Continuation;
public final class ContinuationState extends ContinuationImpl {
    public int state;
    public Object result;
    public CoroutineSource owner6;
    public CoroutineOwner handler;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits of state intact.
        state |= 0x80000000;
        return BandsScreen.dispatchSuspending(null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}

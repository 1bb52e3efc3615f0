/*
 * Continuation that re-enters Tracker.run: invokeSuspend records the result, sets label's sign
 * bit, and calls run again with itself.
 */
package app;


import app.ui.ContinuationImpl;
import app.ui.Tracker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class TrackerContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Tracker tracker;
    
    public TrackerContinuation(final Tracker tracker, final ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing MIN_VALUE keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        final Object run = this.tracker.run(null, 0, 0L, this);
        // The suspended marker is returned unchanged; any other result is wrapped in Result2.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return new Result2(run);
    }
}

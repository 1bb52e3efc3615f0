/*
 * Wraps one LazyHost.loadPage call for a job id in a two-state coroutine that finishes with Unit
 * whether the call suspends or not.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SchedulerCoroutine extends ArityLambda implements TwoArgFunction
{

    public int state;

    public final LazyHost scheduler;
    public final int jobId;

    public SchedulerCoroutine(LazyHost scheduler, int jobId, ResultSink completion) {
        super(2, completion);
        this.scheduler = scheduler;
        this.jobId = jobId;
    }

    @Override
    public ResultSink create(ResultSink completion, Object data) {
        return new SchedulerCoroutine(scheduler, jobId, completion);
    }

    @Override
    public Object apply2(Object p1, Object p2) {
        ContextProvider p = (ContextProvider) p1;
        // Each launch builds a fresh instance bound to the given completion and starts it with
        // Unit.
        SchedulerCoroutine coroutine = (SchedulerCoroutine) create((ResultSink) p2, p);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (state != 0) {
            if (state == 1) {
                // On resume only a failure in the result is rethrown; the loaded value itself is
                // dropped.
                ComposeSupport.throwIfError(result);
            } else {
                // Any other state is an invalid resume.
                throw new IllegalStateException(StringDecoders.decode(
                        new byte[]{}, new byte[]{}));
            }
        } else {
            ComposeSupport.throwIfError(result);
            // Advanced before the call so that resuming after suspension takes the state 1 branch.
            state = 1;
            result = LazyHost.loadPage(scheduler, jobId, this);
            if (result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

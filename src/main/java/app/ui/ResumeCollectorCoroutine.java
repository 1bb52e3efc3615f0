/*
 * Suspend lambda with a two-state label machine: on first run it collects the controller's
 * eventLog executor flow into a ServiceStateCollector with tag 9, and on resumption it only
 * rethrows a failure or finishes with Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ResumeCollectorCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController this$0;

    public ResumeCollectorCoroutine(PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.this$0 = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new ResumeCollectorCoroutine(this.this$0, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        // Each call makes a fresh instance for the given continuation and starts it, so label
        // always begins at 0.
        return ((ResumeCollectorCoroutine) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ComposeSupport.throwIfError(obj);
                return Unit.INSTANCE;
            }
            // Any label other than 0 or 1 is an impossible state.
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        ComposeSupport.throwIfError(obj);
        PlaybackController playbackController = this.this$0;
        CollectableFlow executor2 = playbackController.eventLog.executor;
        ServiceStateCollector serviceStateCollector = new ServiceStateCollector(playbackController, 9);
        // The label is set before collecting so a resume after suspension lands in the label-1
        // branch.
        this.label = 1;
        return executor2.execute(serviceStateCollector, this) == suspended ? suspended : Unit.INSTANCE;
    }
}

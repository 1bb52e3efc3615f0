/*
 * Suspendable two-argument function bound to one `PlaybackController`. When it runs, it hands a
 * new `ServiceStateCollector` to the executor flow in the controller's event log and waits for it
 * to finish. `create` builds a fresh instance for each call, and `apply2` runs that instance with
 * `Unit`. `invokeSuspend` is a two-state machine keyed on `label`.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SlotRefreshCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * 0 means not yet started; 1 means it suspended inside `execute` and is now resuming.
     */
    public int label;
    public final PlaybackController controller;

    public SlotRefreshCoroutine(PlaybackController playbackController, ResultSink continuation) {
        super(2, continuation);
        this.controller = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        return new SlotRefreshCoroutine(this.controller, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Starts from a fresh copy each time, so `label` always begins at 0.
        return ((SlotRefreshCoroutine) create((ResultSink) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // Resumed after suspension: rethrows a failure passed in as the result, otherwise
            // finishes with Unit.
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            PlaybackController playbackController = this.controller;
            CollectableFlow executor2 = playbackController.eventLog.executor;
            ServiceStateCollector serviceStateCollector = new ServiceStateCollector(playbackController, 8);
            // Set before calling `execute`, so that a suspended call resumes in the label-1
            // branch.
            this.label = 1;
            if (executor2.execute(serviceStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

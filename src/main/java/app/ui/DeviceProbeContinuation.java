/*
 * Coroutine body that hands one PlaybackControllerAction, built with code 4 for the owning
 * PlaybackController, to that controller's event-log executor. It finishes with Unit once the call
 * returns, either directly or after a suspension and resume. The label field is the only state it
 * keeps between calls.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class DeviceProbeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 means the action has not been sent yet, and 1 means the
     * executor call was made and may have suspended.
     */
    public int label;
    public final PlaybackController this$0;

    public DeviceProbeContinuation(PlaybackController playbackController, Continuation completion) {
        super(2, completion);
        this.this$0 = playbackController;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DeviceProbeContinuation(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Each invoke builds a fresh instance through create, so a reused lambda never carries a
        // stale label into a new run.
        return ((DeviceProbeContinuation) create((Continuation) cont, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError(result);
                CollectableFlow executor2 = this.this$0.eventLog.executor;
                PlaybackControllerAction action = new PlaybackControllerAction(this.this$0, 4);
                // The label is set before the call so that, if execute suspends, the later resume
                // enters case 1 rather than sending the action a second time.
                this.label = 1;
                if (executor2.execute(action, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume the result holds the executor's outcome, and a failure in it is
                // rethrown here instead of being ignored.
                ComposeSupport.throwIfError(result);
                break;
            default:
                // Any other label means the continuation was resumed after it had already
                // completed, which is rejected.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceProbeContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final PlaybackController this$0;

    public DeviceProbeContinuation(PlaybackController playbackController, Continuation completion) {
        super(2, completion);
        this.this$0 = playbackController;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeviceProbeContinuation(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((DeviceProbeContinuation) create(scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Executor2 executor2 = this.this$0.eventLog.executor;
                PlaybackControllerAction action = new PlaybackControllerAction(this.this$0, 4);
                this.label = 1;
                if (executor2.execute(action, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}

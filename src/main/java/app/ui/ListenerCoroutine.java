package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Keeps the view model's notice of the call listener's access current: each change of the
 * interruption-avoidance settings (which need the notification listener for calls) checks the
 * listener access again.
 */
public final class ListenerCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController this$0;

    public ListenerCoroutine(PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.this$0 = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new ListenerCoroutine(this.this$0, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object continuation) {
        return ((ListenerCoroutine) create((ResultSink) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        ComposeSupport.throwIfError(result);
        PlaybackController controller = this.this$0;
        this.label = 1;
        Object collected = controller.gainsFlow.collect((settings, c) -> {
            controller.refreshRouteFlag();
            return Unit.INSTANCE;
        }, this);
        return collected == suspended ? suspended : Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A popup's launched effect: on every frame while the popup is shown, it checks whether the layout
 * it is anchored to moved on the screen, and places the window again if it did.
 */
public final class EffectLambda extends SuspendLambda implements TwoArgFunction {
    public final EventData host;
    public int label;

    public EffectLambda(EventData host, ResultSink completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new EffectLambda(this.host, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((EffectLambda) create((ResultSink) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label == 1) {
            this.host.pollForLocationOnScreenChange();
        }
        while (CoroutineBuilders.isActive(getTypeInfo())) {
            this.label = 1;
            if (FrameClocks.frameClock(getTypeInfo()).awaitFrame(new FrameTick(1), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            this.host.pollForLocationOnScreenChange();
        }
        return kotlin.Unit.INSTANCE;
    }
}

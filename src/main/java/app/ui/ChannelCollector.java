package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The frame loop of a {@link ChannelProvider} while it is composed (a LaunchedEffect): on every
 * frame of the context's frame clock it steps the transition, until the effect is cancelled.
 */
public final class ChannelCollector extends ArityLambda implements TwoArgFunction {
    public final ChannelProvider provider;
    public int label;

    public ChannelCollector(ChannelProvider provider, Continuation completion) {
        super(2, completion);
        this.provider = provider;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ChannelCollector(this.provider, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ChannelCollector) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ChannelProvider provider = this.provider;
        Function1 onFrame = frameTimeNanos -> {
            provider.onFrame(((Number) frameTimeNanos).longValue());
            return Unit.INSTANCE;
        };
        while (true) {
            this.label = 1;
            if (FrameClocks.frameClock(getTypeInfo()).withFrameNanos(onFrame, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}

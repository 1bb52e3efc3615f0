package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PlaybackCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController controller;

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new PlaybackCoroutine(this.controller, resultSink);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ComposeSupport.throwIfError(obj);
            PlaybackController playbackController = this.controller;
            CollectableFlow executor2 = playbackController.eventLog.executor;
            ServiceStateCollector serviceStateCollector = new ServiceStateCollector(playbackController, 10);
            this.label = 1;
            if (executor2.dispatch(serviceStateCollector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        }
        return Unit.INSTANCE;
    }

    public PlaybackCoroutine(PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.controller = playbackController;
    }
}

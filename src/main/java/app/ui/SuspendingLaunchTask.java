package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SuspendingLaunchTask extends ArityLambda implements TwoArgFunction {
        public int label;
        public final PlaybackController host;

    public SuspendingLaunchTask(PlaybackController playbackController, ResultSink completion) {
        super(2, completion);
        this.host = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new SuspendingLaunchTask(this.host, completion);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider provider = (ContextProvider) p1;
        return ((SuspendingLaunchTask) create((ResultSink) p2, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        
        if (state == 0) {
            ComposeSupport.throwIfError(obj);
            PlaybackController owner = this.host;
            CollectableFlow dispatcher = owner.eventLog.dispatcher;
            ServiceStateCollector collector = new ServiceStateCollector(owner, 6);
            this.label = 1;
            if (dispatcher.dispatchSuspended(collector, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        if (state == 1) {
            // resumed after the suspended dispatch
            ComposeSupport.throwIfError(obj);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }
}

package app.ui;

public final class ServiceStateCollector2
extends ArityLambda
implements SuspendFunction2 {
    public int label;
    public final PlaybackController controller;

    public ServiceStateCollector2(PlaybackController playbackController, Continuation continuation) {
        this.controller = playbackController;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ServiceStateCollector2(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope)object;
        ((ServiceStateCollector2)this.create((Continuation)object2, scope)).resume(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object resume(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
            }
            case 1: {
                throw ComposeRemember.resumeError(object);
            }
            case 0: 
        }
        ComposeSupport.throwOnFailure(object);
        PlaybackController controller = this.controller;
        CacheCounter counter = controller.store.events;
        ServiceStateCollector collector = new ServiceStateCollector(controller, 0);
        this.label = 1;
        counter.collect(collector, this);
        return object2;
    }
}

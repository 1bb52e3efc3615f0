package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ServiceStateCollector2
extends ArityLambda
implements Function2 {
    public int label;
    public final PlaybackController controller;

    public ServiceStateCollector2(PlaybackController playbackController, Continuation continuation) {
        super(2, continuation);
        this.controller = playbackController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ServiceStateCollector2(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ContextProvider scope = (ContextProvider)object;
        ((ServiceStateCollector2)this.create((Continuation)object2, scope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoders.decode(new byte[0], new byte[0]));
            }
            case 1: 
            case 0: 
        }
        ComposeSupport.throwOnFailure(object);
        PlaybackController controller = this.controller;
        Tracker counter = controller.store.events;
        ServiceStateCollector collector = new ServiceStateCollector(controller, 0);
        // Each change signal of the profile store (a conflated channel) goes to the collector.
        if (this.label == 1) {
            collector.invoke(object);
        }
        while (true) {
            this.label = 1;
            Object signal = counter.receive(this);
            if (signal == object2) {
                return object2;
            }
            collector.invoke(signal);
        }
    }
}

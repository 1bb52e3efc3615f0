/*
 * A suspend lambda that collects the controller's profile store state into a ServiceStateCollector
 * bound to the controller. invoke builds a fresh copy through create, runs its body, and always
 * reports suspended. The body sets label to 1 and hands itself to collect as the continuation.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ServiceStateCollector2
extends ArityLambda
implements Function2 {
    /**
     * 0 before the first run, and 1 once collection has started.
     */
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
        // The body's result is discarded, so callers always see COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels 0 and 1 both continue into the body, while any other label throws.
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoders.decode(new byte[0], new byte[0]));
            }
            case 1: 
            case 0: 
        }
        ComposeSupport.throwOnFailure(object);
        PlaybackController controller = this.controller;
        // Each new state of the profile store goes to the collector (first commit: store.events.collect). The
        // store's change signals (its Tracker, store.events) are its writer's, BatchSyncJob's: taking them here
        // left every other write unsaved.
        StateHolder5 counter = controller.store.currentState;
        ServiceStateCollector collector = new ServiceStateCollector(controller, 0);
        // label is set before collect, so a resume comes back in with label 1.
        this.label = 1;
        counter.collect(collector, this);
        return object2;
    }
}

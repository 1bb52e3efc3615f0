/*
 * A suspend lambda that collects the service's DAP controller state holder into a
 * ServiceStateCollector of kind 16 bound to the playback controller. invoke makes a fresh copy
 * through create, runs its body, and always reports suspended. The body sets label to 1 and passes
 * itself to collect as the continuation.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class SyncStarter
extends ArityLambda
implements Function2 {
    /**
     * 0 before the first run, and 1 once collection has started.
     */
    public int label;
    public final BgSyncService service;
    public final PlaybackController controller;

    public SyncStarter(BgSyncService bgSyncService, PlaybackController playbackController, Continuation continuation) {
        super(2, continuation);
        this.service = bgSyncService;
        this.controller = playbackController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new SyncStarter(this.service, this.controller, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ContextProvider scope = (ContextProvider)object;
        ((SyncStarter)this.create((Continuation)object2, scope)).invokeSuspend(Unit.INSTANCE);
        // The body's result is discarded, so callers always see COROUTINE_SUSPENDED.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only label 0 runs the body. A resume at label 1 throws the result of resumeError, and
        // any other label throws.
        switch (this.label) {
            default: {
                throw new IllegalStateException(StringDecoders.decode(new byte[0], new byte[0]));
            }
            case 1: {
                throw ComposeRemember.resumeError(object);
            }
            case 0: 
        }
        ComposeSupport.throwOnFailure(object);
        StateHolder5 stateHolder = this.service.getDapController().stateHolder;
        ServiceStateCollector collector = new ServiceStateCollector(this.controller, 16);
        // label is set before collect so that any resume is routed to the label 1 branch.
        this.label = 1;
        stateHolder.collect(collector, this);
        return object2;
    }
}

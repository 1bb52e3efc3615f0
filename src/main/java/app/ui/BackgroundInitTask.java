package app.ui;

import com.zaldenex.app.service.BgSyncService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The sync service's start-up work on the IO dispatcher: creates the effect controllers (each starts
 * its worker thread and probes its effect) so that the first apply on the main thread doesn't wait on them.
 */
public final class BackgroundInitTask extends SuspendLambda implements TwoArgFunction {
    public final BgSyncService service;

    public BackgroundInitTask(BgSyncService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackgroundInitTask(service, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((BackgroundInitTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (!service.destroyed) {
            service.getDapController();
            service.getReverbManager();
            service.getColorOsController();
            service.getVivoController();
        }
        return Unit.INSTANCE;
    }
}

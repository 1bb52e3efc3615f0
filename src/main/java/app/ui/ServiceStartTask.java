/*
 * apply2 builds a fresh copy and runs invokeSuspend at once, and the body has no suspension point,
 * so the whole start sequence finishes inside that call. When the service is live, it applies the
 * state with true, posts a SyncActionRunner built with 13 to engineQueue and, while spatial mode
 * is active, pushes the processed curve.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

// Starts background syncing unless the service has already been destroyed.
public final class ServiceStartTask extends ArityLambda implements TwoArgFunction {
    public final BgSyncService service;

    public ServiceStartTask(BgSyncService service, ResultSink completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new ServiceStartTask(service, completion);
    }

    /**
     * The value from invokeSuspend is dropped because it is always Unit.
     */
    @Override public final Object apply2(Object coroutineScope, Object resultSink) {
        Unit unit = Unit.INSTANCE;
        ContextProvider scope = (ContextProvider)coroutineScope;
        ((ServiceStartTask)create((ResultSink) resultSink, scope)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);

        if (!service.destroyed) {
            service.applyShizukuState(true);
            BgSyncService syncService = service;
            SyncActionRunner sync = new SyncActionRunner( syncService , 13);
            syncService.engineQueue.post(sync);
            BgSyncService engineService = service;
                if (engineService.isSpatialActive()) {
                    engineService.pushSpatialUpdate(engineService.getCurveProcessed(), true);
                }
        }

        return Unit.INSTANCE;
    }



}

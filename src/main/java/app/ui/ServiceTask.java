package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldenex.app.service.BgSyncService;

/**
 * Collectors of the engine service. Kind 0: the DAP state changed, so the local engine pauses or
 * resumes around it and the notification shows the change. Kind 1: the app's settings changed, so
 * the output route and its profile are read again.
 */
public final class ServiceTask implements Function1, ValueCallback {
    public final BgSyncService service;
    public final int kind;

    public ServiceTask(BgSyncService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    /** As a flow's collector (the service's coroutine collects the flow with it): takes the value, never suspends. */
    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        BgSyncService service = this.service;
        if (service.destroyed) {
            return Unit.INSTANCE;
        }
        if (kind == 0) {
            service.refreshEngine();
            service.updateNotification();
        } else {
            BgSyncService.refreshOutputRoute(service, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldenex.app.service.BgSyncService;

/**
 * Collectors of the engine service. Kind 0: the DAP state changed, so the local engine pauses or
 * resumes around it and the notification shows the change. Kind 1: the app's settings are there, so
 * the output route and its profile are read (once: the first commit's service reads its settings at start).
 */
public final class ServiceTask implements Function1, ValueCallback {
    public final BgSyncService service;
    public final int kind;
    /** Kind 1: the route was read on the settings' first value; later writes (the UI scale, a band) leave a slot picked by hand. */
    private boolean routed;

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
        } else if (!routed) {
            routed = true;
            BgSyncService.refreshOutputRoute(service, 0);
        }
        return Unit.INSTANCE;
    }
}

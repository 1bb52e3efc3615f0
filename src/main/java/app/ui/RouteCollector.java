package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldenex.app.service.BgSyncService;

/** The reverb came or went on the output: the engine's post-EQ takes the reverb's correction in or out. */
public final class RouteCollector implements Function1, ValueCallback {
    public final BgSyncService service;
    public final int kind;

    public RouteCollector(BgSyncService service, int kind) {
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
        boolean reverbActive = Boolean.TRUE.equals(value);
        service.engine.setBypass((Boolean) service.engineEnabled.getValue() && service.reverbConfig.enabled && reverbActive);
        return Unit.INSTANCE;
    }
}

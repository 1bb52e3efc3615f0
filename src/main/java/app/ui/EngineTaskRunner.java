package app.ui;

import kotlin.Unit;

import com.zaldenex.app.service.BgSyncService;

/**
 * Queued after the engine starts: brings up the vendor effects (DAP, ColorOS, vivo) and the
 * Shizuku-side state with the current settings, and syncs the spatial path when it is not in use.
 */
public final class EngineTaskRunner implements ValueProvider4 {
    public final BgSyncService service;
    public final boolean spatial;
    public final int kind;

    public EngineTaskRunner(BgSyncService service, boolean spatial, int kind) {
        this.service = service;
        this.spatial = spatial;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BgSyncService service = this.service;
        if (service.destroyed || !(Boolean) service.engineEnabled.getValue()) {
            return Unit.INSTANCE;
        }
        service.applyDapToEngine(true);
        AudioXController.applyState(service.getColorOsController(), service.colorOsConfig);
        service.getVivoController().updateConfig(service.vivoConfig, false);
        service.applyShizukuState(true);
        if (!spatial) {
            service.scheduleSpatialSync(false);
        }
        return Unit.INSTANCE;
    }
}

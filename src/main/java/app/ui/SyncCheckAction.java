/*
 * An action with two modes, fixed by which constructor was used. Kind 0 resets the service's
 * spatializer when the service is not destroyed and its gate accepts the id. Kind 1 returns
 * whether the id equals the stream's streamId.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class SyncCheckAction implements Function0 {
    public final int kind;
    public final long id;
    public final Object target;

    public SyncCheckAction(BgSyncService bgSyncService, long l) {
        kind = 0;
        target = bgSyncService;
        id = l;
    }

    public SyncCheckAction(long l, StreamInfo streamInfo) {
        kind = 1;
        id = l;
        target = streamInfo;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BgSyncService bgSyncService = (BgSyncService)target;
                long value = id;
                // acquire is not called once the service is destroyed, because of the
                // short-circuit.
                if (!bgSyncService.destroyed && bgSyncService.spatialGate.acquire(value)) {
                    ((SpatializerController) bgSyncService.spatializer.getValue()).reset();
                }
                return Unit.INSTANCE;
            }
            default:
                // This mode returns a boxed Boolean rather than Unit.
                return this.id == ((StreamInfo)this.target).streamId;
        }
    }
}

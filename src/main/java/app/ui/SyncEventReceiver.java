package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldenex.app.service.BgSyncService;

/**
 * Kind 0: system broadcasts that the engine service listens to (outputs, volume, calls): the route
 * is read again and the interruption state re-checked. Kind 1: the ColorOS effect's own broadcasts,
 * which make {@link AudioXController} refresh its state.
 */
public final class SyncEventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public SyncEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (kind == 0) {
            BgSyncService service = (BgSyncService) target;
            BgSyncService.onRouteChanged(service, String.valueOf(action));
            service.checkInterruption(null);
            return;
        }
        ((AudioXController) target).scheduleRefresh(String.valueOf(action));
    }
}

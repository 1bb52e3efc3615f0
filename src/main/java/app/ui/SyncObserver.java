/*
 * Content observer that forwards change notifications to a background sync service. The kind fixed
 * at construction chooses the reaction, and the selfChange argument is ignored.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

import com.zaldenex.app.service.BgSyncService;

public final class SyncObserver extends ContentObserver {
    public final BgSyncService service;
    public final int kind;

    @Override
    public final void onChange(final boolean b) {
        final BgSyncService service = this.service;
        // Kind 0 passes isDoNotDisturbOn(service) to onSpatialSettingChanged, and only when
        // isOemDevice is true. Any other kind, for example 1, calls syncVolume.
        switch (kind) {
            default: {
                final DefaultValues defaults = BgSyncService.helper;
                service.syncVolume();
                return;
            }
            case 0:
                SpatializerController.sdkGate.getClass();
                if (DefaultValues.isOemDevice()) {
                    service.onSpatialSettingChanged(DefaultValues.isDoNotDisturbOn(service));
                }
                return;
        }
    }

    public SyncObserver(final BgSyncService service, final Handler handler, final int kind) {
        super(handler);
        this.kind = kind;
        this.service = service;
    }
}

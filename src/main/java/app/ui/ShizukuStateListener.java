package app.ui;

import com.zaldenex.app.service.BgSyncService;

import rikka.shizuku.Shizuku;

/** Reapplies the Shizuku-side state and the spatial path when the Shizuku binder comes or goes. */
public final class ShizukuStateListener implements Shizuku.OnBinderReceivedListener, Shizuku.OnBinderDeadListener {
    public final int kind;
    public final BgSyncService service;

    public ShizukuStateListener(int kind, BgSyncService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onBinderReceived() {
        service.applyShizukuState(true);
        service.onSpatialSettingChanged(false);
    }

    @Override
    public final void onBinderDead() {
        service.onSpatialSettingChanged(false);
    }
}

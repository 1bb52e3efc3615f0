package app.ui;

import com.zaldenex.app.service.BgSyncService;

import rikka.shizuku.Shizuku;

/**
 * The service's Shizuku listener: the first commit's TaggedHolder with the service as its target, under
 * the name BgSyncService makes it by. A binder that arrives (the first commit's ShizukuBinderListener calls
 * {@link #onReady}) runs its startSync (ServiceStartTask), as does the answer to the app's permission request
 * (its onRemoteEvent); one that dies reapplies the spatial path.
 */
public final class ShizukuStateListener extends TaggedHolder implements ReadyCallback, Shizuku.OnBinderDeadListener, PermissionHost {
    public final BgSyncService service;

    public ShizukuStateListener(int kind, BgSyncService service) {
        super(kind, service);
        this.service = service;
    }

    @Override
    public final void onReady() {
        startSync();
    }

    /** Shizuku's answer to the app's request (the first commit's ShizukuPermissionListener calls it). */
    @Override
    public final void onPermissionResult(int requestCode, boolean granted) {
        onRemoteEvent(requestCode, granted);
    }

    @Override
    public final void onBinderDead() {
        service.onSpatialSettingChanged(false);
    }
}

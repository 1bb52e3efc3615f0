/*
 * Binder that hands out the BgSyncService it was built with.
 */
package app.ui;

import android.os.Binder;

import com.zaldenex.app.service.BgSyncService;

public final class SyncServiceBinder extends Binder {
    public final BgSyncService service;

    public SyncServiceBinder(BgSyncService service) {
        super();
        this.service = service;
    }
}

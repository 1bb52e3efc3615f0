package app;

import android.content.Context;
import android.content.Intent;

import com.zaldenex.app.service.BgSyncService;

/** Starts the engine service (in the foreground) so that its clients can bind to it. */
public final class SyncServiceCompanion {
    private SyncServiceCompanion() {
    }

    public static void restartSync(Context context) {
        Intent intent = new Intent(context, BgSyncService.class).setAction(BgSyncService.actionRefresh);
        context.startForegroundService(intent);
    }
}

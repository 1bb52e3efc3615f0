package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.service.quicksettings.TileService;

import com.zaldenex.app.service.QuickTileService;

/** Asks the system to let the Quick Settings tile listen again, so that it shows the new state. */
public final class TileRefresher {
    private TileRefresher() {
    }

    public static void refresh(Context context) {
        try {
            TileService.requestListeningState(context, new ComponentName(context, QuickTileService.class));
        } catch (Exception e) {
            AppLogger.logDebug(QuickTileService.logTag, "Tile refresh not possible: " + e.getMessage());
        }
    }
}

package app.ui;

import android.content.Context;

/**
 * The Quick Settings tile's refresher under the name EngineStartJob calls it by (QuickTileService's
 * companion): {@link DataStoreProvider#requestTileRefresh} asks the system to let the tile listen again.
 */
public final class TileRefresher {
    private TileRefresher() {
    }

    public static void refresh(Context context) {
        DataStoreProvider.requestTileRefresh(context);
    }
}

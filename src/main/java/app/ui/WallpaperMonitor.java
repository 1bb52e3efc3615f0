package app.ui;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

/** Watches the system wallpaper's colours; one monitor per application context, from {@link #registry}. */
public final class WallpaperMonitor {
    /** The factory and cache of monitors. */
    public static final WallpaperMonitor registry = new WallpaperMonitor(null);

    private final WeakHashMap monitors = new WeakHashMap();
    public final Context context;
    public WallpaperColors colors;
    /** Counts wallpaper colour changes; readers collect it to refresh. */
    public final kotlinx.coroutines.flow.MutableStateFlow version = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Long.valueOf(0L));

    private WallpaperMonitor(Context context) {
        this.context = context;
        if (context != null) {
            refresh();
            WallpaperManager.getInstance(context).addOnColorsChangedListener((colors, which) -> {
                if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
                    refresh();
                }
            }, new Handler(Looper.getMainLooper()));
        }
    }

    public final synchronized WallpaperMonitor obtain(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        WallpaperMonitor monitor = (WallpaperMonitor) this.monitors.get(app);
        if (monitor == null) {
            monitor = new WallpaperMonitor(app);
            this.monitors.put(app, monitor);
        }
        return monitor;
    }

    /** Reads the current wallpaper colours (null when there are none). */
    public final WallpaperColors refresh() {
        try {
            this.colors = WallpaperManager.getInstance(this.context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            this.version.setValue(Long.valueOf(((Long) this.version.getValue()).longValue() + 1L));
        } catch (RuntimeException e) {
            this.colors = null;
        }
        return this.colors;
    }

    public final boolean supportsDarkText() {
        return this.colors != null && (this.colors.getColorHints() & WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
    }
}

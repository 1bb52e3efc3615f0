package app.ui;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

/**
 * A transparent one-pixel window kept on screen while the engine runs, so that some vendor ROMs keep
 * the app's process and audio effects in the foreground.
 */
public final class PixelOverlay {
    public static final String TAG = "PixelOverlay";
    public static boolean shown;
    public static WindowManager windowManager;
    public static View overlayView;

    private PixelOverlay() {
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static void remove(Context context) {
        View view = overlayView;
        WindowManager manager = windowManager;
        if (shown && view != null && manager != null) {
            try {
                manager.removeView(view);
            } catch (Exception e) {
                AppLogger.logWarning(TAG, "Failed to remove pixel overlay: " + e.getMessage());
            }
        }
        shown = false;
        overlayView = null;
        windowManager = null;
    }
}

package app.ui;

import android.os.Build;

/** Whether surfaces draw as blurred glass: blur render effects need Android 12 (API 31); below it they draw a plain veil ({@link GlowDrawAction}). */
public final class GlassEffects {
    private GlassEffects() {
    }

    public static boolean isEnabled(Composer composer) {
        return Build.VERSION.SDK_INT >= 31;
    }
}

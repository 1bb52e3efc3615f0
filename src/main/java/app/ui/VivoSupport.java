package app.ui;

import android.os.Build;

/** Whether the vivo vendor audio effects can be driven on this device. */
public final class VivoSupport {
    private VivoSupport() {
    }

    public static boolean isSupported() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "iqoo".equalsIgnoreCase(Build.BRAND);
    }
}

package app.ui;

import android.os.Build;

/** Whether the ColorOS vendor audio effects can be driven on this device (OPPO, OnePlus, realme). */
public final class ColorOsSupport {
    private ColorOsSupport() {
    }

    public static boolean isSupported() {
        String maker = Build.MANUFACTURER;
        return "oppo".equalsIgnoreCase(maker) || "oneplus".equalsIgnoreCase(maker) || "realme".equalsIgnoreCase(maker);
    }
}

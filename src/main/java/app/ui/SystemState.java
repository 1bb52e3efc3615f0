package app.ui;

import android.content.Context;
import android.os.PowerManager;

/** The system settings the app asks the user to grant beside its permissions. */
public final class SystemState {
    private SystemState() {
    }

    /** Whether the system lets the app keep running in the background (battery optimisation is off for it). */
    public static boolean isEnabled(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isIgnoringBatteryOptimizations(context.getPackageName());
    }
}

package app.ui;

import android.media.audiofx.HapticGenerator;

/** The calls on the platform's haptic generator effect, kept together. */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static void disableHaptic(HapticGenerator generator) {
        generator.setEnabled(false);
    }

    /** Turns the generator on; the effect's status (0 on success). */
    public static int enableHapticWithStatus(HapticGenerator generator) {
        return generator.setEnabled(true);
    }

    public static void clearControlStatusListener(HapticGenerator generator) {
        generator.setControlStatusListener(null);
    }

    public static void clearEnableStatusListener(HapticGenerator generator) {
        generator.setEnableStatusListener(null);
    }
}

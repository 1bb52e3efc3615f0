package app.ui;

import android.os.VibrationEffect;

/** Adds the short "thud" haptic primitive, scaled, to a vibration composition. */
public final class VibrationCompat {
    private VibrationCompat() {
    }

    public static VibrationEffect.Composition addPrimitive(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, scale);
    }
}

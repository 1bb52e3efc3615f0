package app.ui;

/** Rounding and level labels of the volume sliders. */
public final class ValueFormat {
    private ValueFormat() {
    }

    /** Rounds half away from zero... as kotlin's {@code roundToInt}: NaN is an error. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The decibels of a level of the 0..192 scale (64 = 0 dB, a step of 4 = 1.5 dB), with its sign and
     * one decimal.
     */
    public static String formatDecibels(int level) {
        float decibels = (level - 64) * 0.375f;
        String number = String.format(java.util.Locale.ROOT, "%.1f", decibels);
        return (decibels > 0 ? "+" : "") + number + " dB";
    }
}

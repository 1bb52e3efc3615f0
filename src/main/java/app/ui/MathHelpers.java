package app.ui;

/** Clamping and rounding. */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return UiHelpers4.coerceInInt(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }

    public static int roundToInt(float value) {
        return UiHelpers.roundToInt(value);
    }
}

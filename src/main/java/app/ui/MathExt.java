package app.ui;

/** Clamping. */
public final class MathExt {
    private MathExt() {
    }

    public static int atMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }
}

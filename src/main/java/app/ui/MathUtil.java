package app.ui;

/** Clamping of ints. */
public final class MathUtil {
    private MathUtil() {
    }

    public static int clamp(int value, int minimum, int maximum) {
        return UiHelpers4.coerceInInt(value, minimum, maximum);
    }
}

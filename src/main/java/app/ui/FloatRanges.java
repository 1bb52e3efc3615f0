package app.ui;

/** Clamping of floats. */
public final class FloatRanges {
    private FloatRanges() {
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }
}

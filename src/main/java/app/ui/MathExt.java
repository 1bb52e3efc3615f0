package app.ui;

/** Clamping, and the shadow modifier. */
public final class MathExt {
    private MathExt() {
    }

    public static int atMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }

    /** Compose's {@code shadow(elevation, shape)}: an elevation shadow under the shape, clipped to it when raised. */
    public static ChainedElement shadow(ChainedElement modifier, float elevation, ShapeSpec shape) {
        return androidx.compose.ui.graphics.o.O(modifier, 1.0f, elevation, 0.0f, shape, elevation > 0.0f, 4);
    }
}

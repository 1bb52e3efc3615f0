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

    /**
     * Compose's {@code shadow(elevation, shape)} (shadowLayer, MathUtils.kt): an elevation shadow under the shape,
     * clipped to it when raised; not raised, the modifier as it is.
     */
    public static ChainedElement shadow(ChainedElement modifier, float elevation, ShapeSpec shape) {
        if (elevation <= 0.0f) {
            return modifier;
        }
        return androidx.compose.ui.graphics.o.O(modifier, 1.0f, elevation, 0.0f, shape, elevation > 0.0f, 4);
    }
}

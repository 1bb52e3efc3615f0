package app.ui;

/** Range clamps (Kotlin's {@code RangesKt}), see {@link MathHelpers#coerceIn}. */
public final class RangesKt {
    private RangesKt() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return MathHelpers.coerceIn(value, minimum, maximum);
    }
}

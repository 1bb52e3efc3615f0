package app.ui;

/** Range clamps (Kotlin's {@code coerceIn}) under the name some callers use; see {@link MathUtils}. */
public final class RangeMath {
    private RangeMath() {
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        return MathUtils.coerceInInt(value, minimum, maximum);
    }
}

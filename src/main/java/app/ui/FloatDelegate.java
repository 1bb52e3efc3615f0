package app.ui;

/** Range clamps (Kotlin's {@code coerceIn}) under the name some callers use; see {@link MathUtils}. */
public final class FloatDelegate {
    private FloatDelegate() {
    }

    public static long coerceInLong(long value, long minimum, long maximum) {
        return MathUtils.coerceInLong(value, minimum, maximum);
    }
}

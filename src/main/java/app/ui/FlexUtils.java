package app.ui;

/** Small helpers R8 gathered under one name (each delegates to its home). */
public final class FlexUtils {
    private FlexUtils() {
    }

    /** {@code mutableStateOf(value)} with the structural policy. */
    public static BooleanState stateOf(Object value) {
        return new BooleanState(value, DefaultValues.POLICY);
    }

    /** {@code mutableStateOf(value)} (the emoji font-load state starts false). */
    public static BooleanState createState(Object value) {
        return stateOf(value);
    }

    /** Compose's {@code lerp(start, stop, fraction)} for ints, rounded. */
    public static int lerp(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }
}

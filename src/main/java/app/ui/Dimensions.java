package app.ui;

/** Comparisons of dp values (Compose's {@code Dp.equals} and {@code compareTo}). */
public final class Dimensions {
    private Dimensions() {
    }

    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** Whether the two values are the same (the comparison the shapes make for equality). */
    public static boolean compare(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}

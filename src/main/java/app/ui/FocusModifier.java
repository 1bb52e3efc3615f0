package app.ui;

/** Range helpers (Kotlin's {@code until}). */
public final class FocusModifier {
    private FocusModifier() {
    }

    /** {@code from until to}: the ints from {@code from} up to, not including, {@code to}. */
    public static IntRange until(int from, int to) {
        return MathUtils.range(from, to);
    }
}

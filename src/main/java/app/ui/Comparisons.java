package app.ui;

/** Kotlin's {@code maxOf} for comparable values. */
public final class Comparisons {
    private Comparisons() {
    }

    /** The larger of {@code a} and {@code b} ({@code a} when they are equal). */
    @SuppressWarnings("unchecked")
    public static Comparable maxOf(Comparable a, Comparable b) {
        return a.compareTo(b) >= 0 ? a : b;
    }
}

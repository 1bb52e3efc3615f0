package app.ui;

/** Reads of packed constraints under the short names some text nodes call (see {@link Constraints}). */
public final class Nf {
    private Nf() {
    }

    /** Whether two constraints are the same. */
    public static boolean O(long a, long b) {
        return a == b;
    }

    /** The maximum width. */
    public static int OO(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    /** The maximum height. */
    public static int Oo(long constraints) {
        return Constraints.maxHeight(constraints);
    }
}

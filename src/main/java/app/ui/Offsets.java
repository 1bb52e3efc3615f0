package app.ui;

/** Compares packed offsets. */
public final class Offsets {
    private Offsets() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}

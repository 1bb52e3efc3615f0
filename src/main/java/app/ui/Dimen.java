package app.ui;

/** Comparisons of packed values (text units, sizes). */
public final class Dimen extends PackedCompare {
    public final long bits;

    public Dimen(long bits) {
        this.bits = bits;
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }

    public static boolean sameLong(long first, long second) {
        return first == second;
    }
}

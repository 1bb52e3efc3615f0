package app.ui;

/** Comparison of packed unit types. */
public final class PackedCompare {
    private PackedCompare() {
    }

    /** Whether the two packed values are the same (the unit type a text unit carries). */
    public static boolean isOutOfBounds(long first, long second) {
        return first == second;
    }
}

package app.ui;

/** A text unit's type (Compose's TextUnitType) as some readers name it, and comparison of packed unit types; {@link Dimen} is one. */
public class PackedCompare {
    PackedCompare() {
    }

    /** Whether the two packed values are the same (the unit type a text unit carries). */
    public static boolean isOutOfBounds(long first, long second) {
        return first == second;
    }
}

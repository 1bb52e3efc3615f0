package app.ui;

/** Text size units compared by their packed type bits. */
public final class UnitTypes {
    public static final UnitKind[] ALL = TextUnit.UNITS;

    private UnitTypes() {
    }

    public static boolean equalTypes(long a, long b) {
        return a == b;
    }
}

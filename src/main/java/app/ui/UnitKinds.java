package app.ui;

/** The text size units, in the order of their packed bits. */
public final class UnitKinds {
    public static final UnitKind[] VALUES = TextUnit.UNITS;

    private UnitKinds() {
    }
}

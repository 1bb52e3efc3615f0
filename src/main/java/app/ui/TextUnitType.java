package app.ui;

/** The unit of a packed text size: none, sp or em; {@link #packed} is its value in the high 32 bits. */
public enum TextUnitType implements UnitKind {
    Unspecified(0L),
    Sp(1L << 32),
    Em(2L << 32);

    public final long packed;

    TextUnitType(long packed) {
        this.packed = packed;
    }
}

package app.ui;

/** The switch index of an enum constant's ordinal (R8's shared {@code $EnumSwitchMapping}): values count from 1. */
public final class EnumIndex {
    private EnumIndex() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}

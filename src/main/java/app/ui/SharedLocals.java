package app.ui;

/** The colour scheme local the theme provides, as the theme code reads it ({@link DimensionResolver#LocalColorScheme}). */
public final class SharedLocals {
    public static final SlotFactory localSlot = DimensionResolver.LocalColorScheme;

    private SharedLocals() {
    }
}

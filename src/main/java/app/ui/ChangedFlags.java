package app.ui;

/** The changed flags of a restarted composable (see {@link BandsScreen#spreadBits}). */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return BandsScreen.spreadBits(flags);
    }

    public static int updateChangedFlags(int flags) {
        return BandsScreen.spreadBits(flags);
    }
}

package app.ui;

/** The "changed" bits of a recomposition, see {@link ChangeFlags#update}. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int spreadBits(int flags) {
        return ChangeFlags.update(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ChangeFlags.update(flags);
    }
}

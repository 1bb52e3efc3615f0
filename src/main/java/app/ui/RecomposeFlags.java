package app.ui;

/** The "changed" bits of a recomposition, see {@link ChangeFlags#update}. */
public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int update(int flags) {
        return ChangeFlags.update(flags);
    }

    public static int spreadBits(int flags) {
        return ChangeFlags.update(flags);
    }
}

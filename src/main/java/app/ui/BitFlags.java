package app.ui;

/** The "changed" bits of a recomposition, see {@link ChangeFlags#update}. */
public final class BitFlags {
    private BitFlags() {
    }

    public static int spreadBits(int flags) {
        return ChangeFlags.update(flags);
    }
}

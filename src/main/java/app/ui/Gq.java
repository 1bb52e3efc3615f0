package app.ui;

/** Compose's changed-flags helper under the name a text field's restart lambda ({@link TextFieldLambda}) calls it by. */
public final class Gq {
    private Gq() {
    }

    /** The caller's changed flags as the restarted call takes them ({@link BandsScreen#spreadBits}). */
    public static int spreadBits(int flags) {
        return BandsScreen.spreadBits(flags);
    }
}

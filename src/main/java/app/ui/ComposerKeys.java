package app.ui;

/** The compound key hash of the current group, which a layout node keeps to restore its saved state. */
public final class ComposerKeys {
    private ComposerKeys() {
    }

    public static int currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}

package app.ui;

/** The compound key hash of the current group, which a layout node keeps to restore its saved state. */
public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    public static int currentHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}

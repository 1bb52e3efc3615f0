package app.ui;

/** The compound key hash of the current group, which a layout node keeps to restore its saved state. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static int currentHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** Records the composite key hash on the node being built; see {@link CompositionKey#applyKeyHash}. */
    public static void apply(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }
}

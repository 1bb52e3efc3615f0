package app.ui;

/** Group helpers that composables share. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static Object restartReplaceGroup(int key, Composer composer, boolean isNode) {
        return ComposerGroups.rememberedValueInGroup(key, composer, isNode);
    }

    /** Records the composite key hash on the node being built; see {@link CompositionKey#applyKeyHash}. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        CompositionKey.applyKeyHash(keyHash, composer, value, setter);
    }
}

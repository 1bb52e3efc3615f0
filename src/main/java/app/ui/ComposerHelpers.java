package app.ui;

/** Group helpers that composables share. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    public static Object restartReplaceGroup(int key, Composer composer, boolean isNode) {
        return ComposerGroups.rememberedValueInGroup(key, composer, isNode);
    }
}

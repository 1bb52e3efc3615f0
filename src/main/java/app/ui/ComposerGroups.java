package app.ui;

/** Group helpers that composables share. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    /** Ends the current group, starts the next one with {@code key} and returns its first remembered value. */
    public static Object rememberedValueInGroup(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}

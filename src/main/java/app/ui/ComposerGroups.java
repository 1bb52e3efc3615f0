package app.ui;

import kotlin.jvm.functions.Function2;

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

    /** {@link #rememberedValueInGroup} under ComposeHelpers.kt's name. */
    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        return rememberedValueInGroup(key, composer, isNode);
    }

    /** Remembers the node's key hash and sets it on the node with {@code setter}. */
    public static void applyKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        StringFormatter.updateKeyHash(hash, composer, sameHash, setter);
    }
}

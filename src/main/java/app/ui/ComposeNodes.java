package app.ui;

import kotlin.jvm.functions.Function2;

/** Layout-node helpers that layout composables share. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static DefaultLocal nodeFactory() {
        return ComposeNodeApplier.constructor;
    }

    public static ApplierBlock modifierSetter() {
        return ComposeNodeApplier.setModifier;
    }

    /** Remembers the new compound key hash of the current node and gives it to the node. */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, block);
    }
}

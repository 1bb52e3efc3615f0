package app.ui;

import kotlin.jvm.functions.Function2;

/** Sets a node's compound key hash when it changed (see {@link StringFormatter#updateCompoundKeyHash}). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Composer composer, int sameHash, Function2 setter) {
        StringFormatter.updateCompoundKeyHash(hash, composer, sameHash, setter);
    }
}

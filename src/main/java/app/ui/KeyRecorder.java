package app.ui;

import kotlin.jvm.functions.Function2;

/** Stores a node's composite key hash: remembers it in the composer's slot and hands it to the node. */
public final class KeyRecorder {
    private KeyRecorder() {
    }

    public static void recordKey(int key, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(key));
        composer.apply(Integer.valueOf(value), setter);
    }
}

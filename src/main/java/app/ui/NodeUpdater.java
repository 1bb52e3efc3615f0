package app.ui;

import kotlin.jvm.functions.Function2;

/** Applies a setter to the node being composed when its value changed (Compose's {@code Updater.set}). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }
}

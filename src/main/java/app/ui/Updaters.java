package app.ui;

import kotlin.jvm.functions.Function2;

/** Gives a value to the node being composed through a setter when it is new or changed ({@link Updater#set}). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }
}

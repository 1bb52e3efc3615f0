package app.ui;

import kotlin.jvm.functions.Function2;

/** Gives a value to the node being composed through a setter when it is new or changed (compact layout files). */
public final class v00 {
    private v00() {
    }

    public static void OOo(Composer composer, Function2 setter, Object value) {
        ComposeUpdater.set(composer, setter, value);
    }
}

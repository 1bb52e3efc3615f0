package app.ui;

/** The failure of reading a composition local that nothing provides and that has no default. */
public final class PlayerConstants {
    private PlayerConstants() {
    }

    public static void missingLocal(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}

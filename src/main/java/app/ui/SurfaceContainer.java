package app.ui;

/** A container surface composing its content. */
public final class SurfaceContainer {
    private SurfaceContainer() {
    }

    public static void surface(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

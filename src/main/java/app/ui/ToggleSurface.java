package app.ui;

/** A toggleable surface composing its content. */
public final class ToggleSurface {
    private ToggleSurface() {
    }

    public static void render(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

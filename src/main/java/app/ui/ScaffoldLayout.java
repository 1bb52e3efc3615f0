package app.ui;

/** The scaffold: top bar, content, bottom bar, snackbar and floating button, composed in that order. */
public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void compose(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

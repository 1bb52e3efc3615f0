package app.ui;

/** The mode picker: a segmented row composing its segments. */
public final class ModePicker {
    private ModePicker() {
    }

    public static void render(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

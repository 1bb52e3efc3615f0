package app.ui;

/** Input chips: the chip composes its label and trailing slots. */
public final class InputChips {
    private InputChips() {
    }

    public static void renderInternal(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

package app.ui;

/** Chips and small boxes: each composes its slots (icon, label, trailing) in order. */
public final class ChipBox {
    /** Horizontal padding of a chip's content. */
    public static final float horizontalPadding = 8.0f;

    private ChipBox() {
    }

    public static void render(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    public static void Chip(Object... args) {
        ButtonTokens.composeSlots(args);
    }

    public static void layout(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}

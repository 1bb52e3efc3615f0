package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class TrailingIcon {
    private static ParagraphStyleKey keyboard_arrow_right;

    private TrailingIcon() {
    }

    public static ParagraphStyleKey vector() {
        if (keyboard_arrow_right == null) {
            keyboard_arrow_right = Icons.build("AutoMirrored.Filled.KeyboardArrowRight", Icons.KEYBOARD_ARROW_RIGHT, true);
        }
        return keyboard_arrow_right;
    }
}

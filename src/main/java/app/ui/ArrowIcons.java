package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class ArrowIcons {
    private static ParagraphStyleKey keyboard_arrow_right;
    private static ParagraphStyleKey arrow_forward;

    private ArrowIcons() {
    }

    public static ParagraphStyleKey createTrailingIcon() {
        if (keyboard_arrow_right == null) {
            keyboard_arrow_right = Icons.build("AutoMirrored.Filled.KeyboardArrowRight", Icons.KEYBOARD_ARROW_RIGHT, true);
        }
        return keyboard_arrow_right;
    }

    public static ParagraphStyleKey trailingIcon() {
        if (keyboard_arrow_right == null) {
            keyboard_arrow_right = Icons.build("AutoMirrored.Filled.KeyboardArrowRight", Icons.KEYBOARD_ARROW_RIGHT, true);
        }
        return keyboard_arrow_right;
    }

    public static ParagraphStyleKey createArrowForwardIcon() {
        if (arrow_forward == null) {
            arrow_forward = Icons.build("AutoMirrored.Filled.ArrowForward", Icons.ARROW_FORWARD, true);
        }
        return arrow_forward;
    }
}

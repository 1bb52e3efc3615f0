package app.ui;

/** The icon composable under the names the dialogs call it by ({@link ComposeUtils#VectorIcon}). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeUtils.VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ParagraphStyleKey icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeUtils.VectorIcon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

package app.ui;

/** Icons: a vector drawn in the given tint at its default size (the icon component, under this caller's name). */
public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(Object icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeUtils.VectorIcon((ParagraphStyleKey) icon, contentDescription, (ChainedElement) modifier, tint, composer, changed, defaults);
    }
}

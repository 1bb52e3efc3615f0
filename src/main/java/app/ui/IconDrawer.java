package app.ui;

/** Draws an icon (compact layout files). */
public final class IconDrawer {
    private IconDrawer() {
    }

    public static void o(IconImage icon, String contentDescription, ChainedElement modifier, long tint, Composer composer, int changed, int defaults) {
        IconComposables.icon(icon.vector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}

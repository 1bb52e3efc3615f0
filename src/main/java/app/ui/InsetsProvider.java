package app.ui;

/** The window insets of the view a composition is in: one holder per view (Compose's WindowInsetsHolder.current()). */
public final class InsetsProvider {
    private InsetsProvider() {
    }

    public static InsetsHolder current(Composer composer) {
        return ComposeViewHelper.getViewRecomposer(composer);
    }
}

package app.ui;

/**
 * Composition-wide state reached from a composer (data's name). {@link #from} is the window insets of the
 * composition's view (Compose's WindowInsetsHolder.current(), as {@link InsetsProvider#current}).
 */
public final class SharedState {
    public static InsetsHolder from(Composer composer) {
        return InsetsProvider.current(composer);
    }
}

package app.ui;

/**
 * A window insets padding modifier's factory, as {@link ComposeDialogContent} and the bottom tab bar name it
 * ({@code new InsetsSpec(3, 7)}, {@code (3, 5)}): {@link EdgeSpec} of the same arguments, that is
 * {@link ComposeLambda}'s inset padding (kind 5 the navigation bars', 7 the keyboard's).
 */
public final class InsetsSpec extends EdgeSpec {
    public InsetsSpec(int first, int second) {
        super(first, second);
    }
}

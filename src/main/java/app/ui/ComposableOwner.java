package app.ui;

/** The modifier local through which a container hears the window insets its children consumed. */
public final class ComposableOwner {
    public static final ValueBox box = ConfigHolder.defaults;

    private ComposableOwner() {
    }
}

package app.ui;

/** The background ({@link BackgroundInfo}) that a screen provides to its controls. */
public final class BackgroundLocals {
    public static final LocalKey LocalBackground = new ValueWrapper((ValueProvider4) () -> {
        throw new IllegalStateException("CompositionLocal LocalBackground not present");
    });

    private BackgroundLocals() {
    }
}

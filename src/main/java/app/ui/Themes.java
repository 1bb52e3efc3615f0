package app.ui;

/** The local of the screens' palette; screens provide it, reading it outside one is an error. */
public final class Themes {
    public static final ValueWrapper LOCAL_PALETTE = new ValueWrapper((ValueProvider4) () -> {
        throw new IllegalStateException("CompositionLocal LocalPalette not present");
    });

    private Themes() {
    }
}

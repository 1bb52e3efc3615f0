package app.ui;

/** The local of the text selection colours (handles and highlight), defaulting to the Material blue. */
public final class SelectionColorsLocal {
    private static final long DEFAULT_HANDLE = 0xFF4286F4L << 32;

    public static final ValueWrapper defaultStyle = new ValueWrapper((ValueProvider4) () -> new SelectionColors(DEFAULT_HANDLE, Color3.withAlpha(0.4f, DEFAULT_HANDLE)));

    private SelectionColorsLocal() {
    }
}

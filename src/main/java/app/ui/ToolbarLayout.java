package app.ui;

/** Where a toolbar's items gather. */
public enum ToolbarLayout implements SemanticsSource, ComposableSlot {
    START,
    CENTER,
    END;

    /** Its name for accessibility (one of the app's hidden strings). */
    @Override
    public String resolve(Mode language) {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}

package app.ui;

/** The outline of a rounded rectangle. */
public final class BoundsWrapper extends ComposeSupport {
    public final RoundRect bounds;

    public BoundsWrapper(RoundRect bounds) {
        this.bounds = bounds;
    }
}

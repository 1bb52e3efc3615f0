package app.ui;

/** The style a segment's icon takes from where it stands: its tint. */
public final class LocalStyle {
    /** The tint, {@link Color3#UNSPECIFIED} to keep the icon's own colours. */
    public final long tint;

    public LocalStyle(long tint) {
        this.tint = tint;
    }
}

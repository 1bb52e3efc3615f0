package app.ui;

/**
 * The sound source the top bar's first-page title names (PoweredByFooter): its kind, built in or the user's,
 * and the user's source's label. {@link #NONE} is none: nothing in the cut makes a source.
 */
public final class SourceMode {
    public static final SourceMode NONE = new SourceMode(null, null);

    public final SourceType type;
    public final String label;

    public SourceMode(SourceType type, String label) {
        this.type = type;
        this.label = label;
    }

    public final SourceType getType() {
        return this.type;
    }
}

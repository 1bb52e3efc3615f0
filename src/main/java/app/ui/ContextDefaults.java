package app.ui;

/** The "nothing remembered yet" marker under the name some screens use, see {@link SharedHolder#sharedInstance}. */
public final class ContextDefaults {
    public static final EmptyMarker EMPTY = SharedHolder.sharedInstance;

    private ContextDefaults() {
    }
}

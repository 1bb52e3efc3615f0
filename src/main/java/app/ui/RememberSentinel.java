package app.ui;

/** The marker that a composer's slot holds before anything was remembered in it. */
public final class RememberSentinel {
    public static final EmptyMarker EMPTY = SharedHolder.sharedInstance;

    private RememberSentinel() {
    }
}

package app.ui;

/** The composer's "nothing remembered yet" marker ({@link SharedHolder#sharedInstance}) under the name some content lambdas read. */
public final class PlaybackEffect {
    public static final EmptyMarker INSTANCE = SharedHolder.sharedInstance;

    private PlaybackEffect() {
    }
}

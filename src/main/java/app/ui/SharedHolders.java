package app.ui;

/** The composer's "nothing remembered yet" marker under the holder name some screens use. */
public final class SharedHolders {
    public static final EmptyMarker sharedInstance = SharedHolder.sharedInstance;

    private SharedHolders() {
    }
}

package app.ui;

/** The main screen's time stamp of the last sync tap, under the name its content holds it by ({@link Navigator}). */
public final class LastSyncTime extends Navigator {
    public LastSyncTime(long initial) {
        super(initial);
    }
}

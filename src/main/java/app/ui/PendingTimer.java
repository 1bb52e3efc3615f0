package app.ui;

/** A scheduled timeout that can be cancelled before it fires. */
public interface PendingTimer extends ReleaseHandle {
}

package app.ui;

/**
 * A key click waiting to see whether a second click follows (Compose's DoubleKeyClickState), as
 * {@link KeyEventTracker} keeps them by key id.
 */
public final class PendingKeyEvent {
    public PendingKeyEvent() {
    }
}

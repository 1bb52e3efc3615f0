package app.ui;

/** The state of the background sync service as the banner shows it. */
public enum StatusKind {
    IDLE,
    ACTIVE,
    ERROR
}

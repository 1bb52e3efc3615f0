package app.ui;

/** Where the app stands with the Shizuku permission. */
public enum PermissionPhase {
    /** Not asked yet. */
    IDLE,
    /** Asked; waiting for the user's answer. */
    REQUESTING,
    GRANTED,
    DENIED,
    /** Denied with "don't ask again": only Shizuku's own settings can grant it now. */
    BLOCKED,
    /** Shizuku isn't running. */
    UNAVAILABLE,
    /** Shizuku is too old (before v11) for the permission API. */
    UNSUPPORTED,
    ERROR
}

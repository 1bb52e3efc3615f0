package app.ui;

/** Where applying an audio effect stands. */
public enum ResultCode {
    STOPPED,
    LOADING,
    ACTIVE,
    PARTIAL,
    RESET,
    UNAVAILABLE,
    ERROR
}

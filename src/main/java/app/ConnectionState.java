package app;

/** How far the view model's link to the audio service has come. */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    READY
}

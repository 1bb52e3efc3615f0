package app.ui;

/** Whether a window is secure (not captured in screenshots): as its parent, always, or never. */
public enum SecureMode {
    Inherit,
    SecureOn,
    SecureOff
}

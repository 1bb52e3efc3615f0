package app.ui;

/** Whether a dialog's window is secure: as its parent's, always, or never (Compose's {@code SecureFlagPolicy}). */
public enum ParentMode {
    Inherit,
    SecureOn,
    SecureOff
}

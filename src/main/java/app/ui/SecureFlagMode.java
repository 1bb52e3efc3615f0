package app.ui;

/** The secure-window policies of a dialog under the name the dialog sections use ({@link ParentMode}). */
public final class SecureFlagMode {
    /** The dialog's window is secure when its parent's is. */
    public static final ParentMode Inherit = ParentMode.Inherit;

    private SecureFlagMode() {
    }
}

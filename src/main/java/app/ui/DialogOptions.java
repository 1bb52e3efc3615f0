package app.ui;

/** Properties of a dialog window: what dismisses it, and whether it takes the platform's default width. */
public class DialogOptions {
    /** Dismissed by a tap outside. */
    public final boolean enabled;
    /** Dismissed by back (read by the back callback, DialogCallbacks). */
    public final boolean dismissOnBack;
    public final boolean usePlatformDefaultWidth;
    public final SecureMode securePolicy;

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureMode securePolicy, boolean usePlatformDefaultWidth) {
        this.dismissOnBack = dismissOnBackPress;
        this.enabled = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    public DialogOptions() {
        this(true, true, SecureMode.Inherit, true);
    }
}

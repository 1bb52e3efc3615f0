package app.ui;

/** Whether a toast shows, and its message. */
public final class ToastState {
    public final boolean visible;
    public final String message;

    public ToastState(boolean visible, String message) {
        this.visible = visible;
        this.message = message;
    }
}

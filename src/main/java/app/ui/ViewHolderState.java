package app.ui;

/** The window insets of a view, and how many compositions use them (the listener is installed for the first). */
public class ViewHolderState {
    public final InsetsApplier listener;
    public int attachCount;

    public ViewHolderState(InsetsApplier listener) {
        this.listener = listener;
    }
}

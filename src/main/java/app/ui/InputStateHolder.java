package app.ui;

/**
 * What a text input session reports to the input method about the field it edits: its value,
 * layout and bounds, under {@link #lock}; {@link #update()} sends them when they are asked for.
 */
public final class InputStateHolder {
    public final Object lock = new Object();
    public final ActionModeHost host;
    public final Object viewCallbacks;
    public Object textFieldValue;
    public Object offsetMapping;
    public Object layoutResult;
    public Object rootTransform;
    public Object innerBounds;
    public Object decorationBounds;
    /** A cursor update was asked for once, or for every change. */
    public boolean pendingRequest;
    public boolean monitoring;
    /** How many updates were sent. */
    public int updates;

    public InputStateHolder(ActionModeHost host, Object viewCallbacks) {
        this.host = host;
        this.viewCallbacks = viewCallbacks;
    }

    /** Asks for the cursor to be reported: once, or on every change while {@code monitor}. */
    public void request(boolean immediate, boolean monitor) {
        synchronized (lock) {
            pendingRequest = immediate;
            monitoring = monitor;
            if (immediate) {
                update();
            }
        }
    }

    /** Sends what is known once the field's value and layout are there. */
    public void update() {
        synchronized (lock) {
            if (textFieldValue == null || layoutResult == null) {
                return;
            }
            updates++;
            pendingRequest = false;
        }
    }
}

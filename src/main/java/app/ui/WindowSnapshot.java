package app.ui;

/** The state a result pair was computed for: a registered result callback's state (PendingCallbackRunnable reads its holder). */
public class WindowSnapshot extends CallbackState {
}

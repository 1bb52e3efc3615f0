package app.ui;

/** The dispatcher of the UI thread; {@link #immediate} runs without posting when already on it. */
public abstract class MainDispatcher extends DispatcherBase implements DelayHandler {
    /** The immediate view of this dispatcher (itself, when it is the immediate one). */
    public MainDispatcher immediate;

    public MainDispatcher getImmediate() {
        return this.immediate;
    }
}

package app.ui;

/** The dispatcher of the UI thread; {@link #immediate} runs without posting when already on it. */
public abstract class MainDispatcher extends DispatcherBase implements DelayHandler {
    public abstract MainDispatcher getImmediate();
}

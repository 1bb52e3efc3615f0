package app.ui;

/** Supplies the main dispatcher: the one on Android's main Looper. */
public final class MainLooperDispatcherFactory {
    public final int loadPriority = 1073741823;

    public MainDispatcher createDispatcher() {
        return MainDispatcherLoader2.mainDispatcher;
    }
}

package app.ui;

import android.os.Looper;

/** Makes the main dispatcher: the one on Android's main Looper. */
public final class MainLooperDispatcherFactory {
    public MainDispatcher createDispatcher() {
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        return new MainLooperDispatcher(BundleMlResponseParser.toHandler(looper));
    }
}

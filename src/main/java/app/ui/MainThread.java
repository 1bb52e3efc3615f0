package app.ui;

import android.os.Handler;
import android.os.Looper;

/** Holds a handler bound to the main looper. */
public abstract class MainThread {
    public static final Handler mainHandler;

    static {
        Handler mainHandler2 = new Handler(Looper.getMainLooper());
        mainHandler = mainHandler2;
    }
}

package app.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/** Handlers whose messages are not held back by the vsync barrier (androidx's {@code HandlerCompat.createAsync}). */
public final class MainHandler {
    private MainHandler() {
    }

    public static Handler fromLooper(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}

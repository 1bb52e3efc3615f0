package app.ui;

import android.os.Handler;
import android.os.Looper;

/** Handlers for the dispatchers: asynchronous where the platform has them, so posts skip sync barriers. */
public final class BundleMlResponseParser {
    private BundleMlResponseParser() {
    }

    public static Handler toHandler(Looper looper) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}

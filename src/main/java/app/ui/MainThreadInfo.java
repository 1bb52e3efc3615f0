/*
 * Records the main looper thread's id once at class load, or -1 if that lookup throws.
 */
package app.ui;

import android.os.Looper;

public abstract class MainThreadInfo {
    public static final long threadId;

    static {
        long id = -1L;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {}
        threadId = id;
    }
}

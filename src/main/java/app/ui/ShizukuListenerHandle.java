package app.ui;

import rikka.shizuku.Shizuku;

/** Keeps a {@link ShizukuStateListener} registered until closed. */
public final class ShizukuListenerHandle implements AutoCloseable {
    public final ShizukuStateListener listener;

    public ShizukuListenerHandle(ShizukuStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void close() {
        Shizuku.removeBinderReceivedListener(listener);
        Shizuku.removeBinderDeadListener(listener);
    }
}

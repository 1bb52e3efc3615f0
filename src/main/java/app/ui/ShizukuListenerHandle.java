package app.ui;

import rikka.shizuku.Shizuku;

/** Keeps a {@link ShizukuStateListener} (and the {@link ShizukuBinderListener} that calls it) registered until closed. */
public final class ShizukuListenerHandle implements AutoCloseable {
    public final ShizukuStateListener listener;
    public final ShizukuBinderListener received;

    public ShizukuListenerHandle(ShizukuStateListener listener, ShizukuBinderListener received) {
        this.listener = listener;
        this.received = received;
    }

    @Override
    public final void close() {
        Shizuku.removeBinderReceivedListener(received);
        Shizuku.removeBinderDeadListener(listener);
    }
}

package app.ui;

import rikka.shizuku.Shizuku;

/** Keeps a {@link ShizukuStateListener} (and the {@link ShizukuBinderListener} and {@link ShizukuPermissionListener} that call it) registered until closed. */
public final class ShizukuListenerHandle implements AutoCloseable {
    public final ShizukuStateListener listener;
    public final ShizukuBinderListener received;
    public final ShizukuPermissionListener answered;

    public ShizukuListenerHandle(ShizukuStateListener listener, ShizukuBinderListener received, ShizukuPermissionListener answered) {
        this.listener = listener;
        this.received = received;
        this.answered = answered;
    }

    @Override
    public final void close() {
        Shizuku.removeBinderReceivedListener(received);
        Shizuku.removeBinderDeadListener(listener);
        Shizuku.removeRequestPermissionResultListener(answered);
    }
}

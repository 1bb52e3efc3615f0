package app.ui;

import rikka.shizuku.Shizuku;

/** Registers listeners for the Shizuku binder arriving (also when it is already there) and dying, and for a permission answer. */
public final class ShizukuListeners {
    public static final ShizukuListeners INSTANCE = new ShizukuListeners();

    private ShizukuListeners() {
    }

    public final ShizukuListenerHandle register(ShizukuStateListener listener) {
        ShizukuBinderListener received = new ShizukuBinderListener(listener);
        Shizuku.addBinderReceivedListenerSticky(received);
        Shizuku.addBinderDeadListener(listener);
        ShizukuPermissionListener answered = new ShizukuPermissionListener(listener);
        Shizuku.addRequestPermissionResultListener(answered);
        return new ShizukuListenerHandle(listener, received, answered);
    }
}

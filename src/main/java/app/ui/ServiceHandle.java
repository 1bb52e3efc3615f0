package app.ui;

import rikka.shizuku.Shizuku;

/**
 * Runs a check each time the Shizuku service comes or goes or answers a permission request, until
 * closed (the Shizuku manager's permission check stays current this way).
 */
public final class ServiceHandle implements AutoCloseable {
    private final Shizuku.OnBinderReceivedListener received;
    private final Shizuku.OnBinderDeadListener dead;
    private final Shizuku.OnRequestPermissionResultListener permission;

    private ServiceHandle(Runnable check) {
        this.received = check::run;
        this.dead = check::run;
        this.permission = new ShizukuPermissionListener((PermissionHost) check); // the check's own handler of the answer
    }

    /** Registers {@code check}; a service already there is reported at once. */
    public static ServiceHandle register(Runnable check) {
        ServiceHandle handle = new ServiceHandle(check);
        Shizuku.addBinderReceivedListenerSticky(handle.received);
        Shizuku.addBinderDeadListener(handle.dead);
        Shizuku.addRequestPermissionResultListener(handle.permission);
        return handle;
    }

    @Override
    public final void close() {
        Shizuku.removeBinderReceivedListener(received);
        Shizuku.removeBinderDeadListener(dead);
        Shizuku.removeRequestPermissionResultListener(permission);
    }
}

package app.ui;

import android.os.IBinder;

/** Client side of {@link NotificationService}: the calls go to the bound remote binder. */
public final class NotificationServiceProxy implements NotificationService {
    public final IBinder remote;

    public NotificationServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

/*
 * Posts a notification for a given package by writing a raw Binder request to the notification
 * service: interface token, package name, id 1002, a null tag, then the notification.
 */
package app.ui;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }

    public final void sendTo(NotificationService service) throws RemoteException {
        // The service must be the proxy type, since the cast fails for any other implementation.
        NotificationServiceProxy proxy = (NotificationServiceProxy) service;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(NotificationService.DESCRIPTOR);
            parcel.writeString(this.packageName);
            parcel.writeInt(1002);
            parcel.writeString(null);
            // Marks the notification as present before writing it.
            parcel.writeInt(1);
            this.notification.writeToParcel(parcel, 0);
            // Transaction 1 (notify), sent one-way.
            proxy.remote.transact(1, parcel, null, 1);
        } finally {
            // Recycled in finally so the parcel goes back to the pool even when transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final String toString() {
        return "NotifyTask[packageName:" + this.packageName + ", id:" + 1002 + ", tag:" + null + ']';
    }
}

package app.ui;

import android.os.IInterface;

/** The side-channel interface that notification listeners of old compat libraries expose. */
public interface NotificationService extends IInterface {
    String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";
}

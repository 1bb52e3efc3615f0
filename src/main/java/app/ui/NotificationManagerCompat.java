package app.ui;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager of a context, as read by the permission screen. */
public final class NotificationManagerCompat {
    public final NotificationManager O;

    public NotificationManagerCompat(Context context) {
        this.O = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

package app.ui;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Starts a service in the foreground with the media-playback type that Android 14 asks for. */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void start(Service service, Notification notification) {
        service.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}

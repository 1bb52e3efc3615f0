package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.zaldenex.app.service.BgSyncService;

public final class SyncNotificationController {
    public static final String CHANNEL_ID = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoders.decode(new byte[]{}, new byte[]{});
    public final NotificationAccess notificationHelper;
    public final BgSyncService service;
    public final Handler handler;
    public final ActionRunnable2 stopAction;

    public SyncNotificationController(BgSyncService service) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        this.service = service;
        NotificationAccess helper = new NotificationAccess(service);
        StringDecoders.decode(new byte[]{}, new byte[]{});
        notificationHelper = helper;
        handler = new Handler(Looper.getMainLooper());
        stopAction = new ActionRunnable2(11, this);
    }

    public final void stop() {
        handler.removeCallbacks(stopAction);
        notificationHelper.manager.cancel(null, 1002);
    }
}

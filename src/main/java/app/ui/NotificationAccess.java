package app.ui;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.provider.Settings;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Posts and cancels the app's notifications. Notifications marked for the side channel go to the
 * side-channel listeners of the apps enabled as notification listeners, each bound for the one delivery.
 */
public final class NotificationAccess {
    public static final String ACTION_BIND_SIDE_CHANNEL = "android.support.BIND_NOTIFICATION_SIDE_CHANNEL";
    public final Context context;
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void enqueue(NotifyTask task) {
        List<ResolveInfo> services = context.getPackageManager()
                .queryIntentServices(new Intent(ACTION_BIND_SIDE_CHANNEL), 0);
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        Set<String> enabledPackages = new HashSet<>();
        for (String flattened : listeners == null ? new String[0] : listeners.split(":")) {
            ComponentName listener = ComponentName.unflattenFromString(flattened);
            if (listener != null) {
                enabledPackages.add(listener.getPackageName());
            }
        }
        for (ResolveInfo info : services) {
            if (info.serviceInfo == null || !enabledPackages.contains(info.serviceInfo.packageName)) {
                continue;
            }
            ComponentName component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    try {
                        task.sendTo(new NotificationServiceProxy(binder));
                    } catch (Exception e) {
                        AppLogger.logWarning("NotificationAccess", "Side channel delivery failed: " + e.getMessage());
                    }
                    context.unbindService(this);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            context.bindService(new Intent(ACTION_BIND_SIDE_CHANNEL).setComponent(component), connection,
                    Context.BIND_AUTO_CREATE);
        }
    }
}

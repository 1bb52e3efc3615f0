package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.zaldenex.app.MainActivity;

/** Opens the app's notification settings, where the call listener's notifications are allowed (NavigationAction 3). */
public final class CallNotificationHelper {
    private CallNotificationHelper() {
    }

    public static void launch(Context context) {
        MainActivity.externalLaunch = true;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

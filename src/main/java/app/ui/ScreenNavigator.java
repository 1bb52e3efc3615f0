package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.zaldenex.app.MainActivity;

/** Opens the system settings screens that the permission cards point at. */
public final class ScreenNavigator {

    /** The notification-access settings, where the call listener is allowed. */
    public static void open(Context context) {
        launch(context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    /** The accessibility settings. */
    public static void openAlternative(Context context) {
        launch(context, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    private static void launch(Context context, Intent intent) {
        MainActivity.externalLaunch = true;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

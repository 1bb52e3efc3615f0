package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;

import com.zaldenex.app.MainActivity;

/** The settings page's button beside the keep-alive switch: opens the call listener's notification-access settings through the launcher. */
public final class DismissLambda implements ValueProvider4 {
    public final ActionHandler5 listenerSettings;
    public final PlaybackController controller;
    public final Context context;

    public DismissLambda(ActionHandler5 listenerSettings, PlaybackController controller, Context context) {
        this.listenerSettings = listenerSettings;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        MainActivity.externalLaunchPending = true;
        this.listenerSettings.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        return Unit.INSTANCE;
    }
}

package app.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zaldenex.app.MainActivity;

/**
 * The settings page's keep-alive switch (MenuContent): turned on while the call listener has no notification
 * access, it notes the wish ({@code pending}) and opens the access settings through the launcher, whose
 * answer (ActionHandler 3) turns keep-alive on once access is granted; otherwise it sets keep-alive.
 */
public final class OpenLambda implements Function1 {
    public final PlaybackController controller;
    public final MutableValue keepAlive;
    public final MutableValue pending;
    public final Context context;
    public final ActionHandler5 listenerSettings;

    public OpenLambda(PlaybackController controller, MutableValue keepAlive, MutableValue pending, Context context, ActionHandler5 listenerSettings) {
        this.controller = controller;
        this.keepAlive = keepAlive;
        this.pending = pending;
        this.context = context;
        this.listenerSettings = listenerSettings;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        if (enabled && !DefaultValues.isListenerEnabled(this.context)) {
            this.pending.setValue(Boolean.TRUE);
            MainActivity.externalLaunchPending = true;
            this.listenerSettings.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } else {
            this.controller.setKeepAlive(enabled);
        }
        return Unit.INSTANCE;
    }
}

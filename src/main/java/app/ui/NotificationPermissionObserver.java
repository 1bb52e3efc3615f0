package app.ui;

import android.content.Context;
import android.provider.Settings;

import app.ui.PG;
import app.ui.WH;

/**
 * Refreshes the permission states each time the observed owner resumes.
 */
public final class NotificationPermissionObserver implements EventCallback {
    public final Context $ctx;
    public final PG $notifEnabled$delegate;
    public final PG $listenerEnabled$delegate;
    public final PG $batteryExempt$delegate;
    public final PG $accessibilityEnabled$delegate;
    public final PG $overlayEnabled$delegate;

    public NotificationPermissionObserver(Context context, PG mutableState, PG mutableState2, PG mutableState3, PG mutableState4, PG mutableState5) {
        this.$ctx = context;
        this.$notifEnabled$delegate = mutableState;
        this.$listenerEnabled$delegate = mutableState2;
        this.$batteryExempt$delegate = mutableState3;
        this.$accessibilityEnabled$delegate = mutableState4;
        this.$overlayEnabled$delegate = mutableState5;
    }

    @Override
    public final void accept(NodeProvider owner, LifecycleEvent event) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (event == LifecycleEvent.ON_RESUME) {
            Context context = this.$ctx;
            Boolean notifEnabled = new WH(context).O.areNotificationsEnabled();
            this.$notifEnabled$delegate.setValue(notifEnabled);
            Boolean listenerEnabled = AudioAttributesFactory.isListenerConnected(context);
            this.$listenerEnabled$delegate.setValue(listenerEnabled);
            Boolean batteryExempt = AudioAttributesFactory.isBatteryUnrestricted(context);
            this.$batteryExempt$delegate.setValue(batteryExempt);
            Boolean accessibilityEnabled = DefaultValues.isListenerEnabled(context);
            this.$accessibilityEnabled$delegate.setValue(accessibilityEnabled);
            Boolean overlayEnabled = Settings.canDrawOverlays(context);
            this.$overlayEnabled$delegate.setValue(overlayEnabled);
        }
    }
}

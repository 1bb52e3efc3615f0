/*
 * Lifecycle callback that, on each ON_RESUME, re-reads five system permission and setting statuses
 * for the stored context and writes each into its own state. A change made in system settings
 * while the app was away therefore shows on return. All other events leave the states unchanged.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import app.ui.NotificationManagerCompat;

/**
 * Refreshes the permission states each time the observed owner resumes.
 */
public final class NotificationPermissionObserver implements EventCallback {
    public final Context $ctx;
    public final MutableValue $notifEnabled$delegate;
    public final MutableValue $listenerEnabled$delegate;
    public final MutableValue $batteryExempt$delegate;
    public final MutableValue $accessibilityEnabled$delegate;
    public final MutableValue $overlayEnabled$delegate;

    public NotificationPermissionObserver(Context context, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4, MutableValue mutableState5) {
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
        // Only resume triggers the reads, and every resume repeats all of them with no caching.
        if (event == LifecycleEvent.ON_RESUME) {
            Context context = this.$ctx;
            Boolean notifEnabled = new NotificationManagerCompat(context).O.areNotificationsEnabled();
            this.$notifEnabled$delegate.setValue(notifEnabled);
            Boolean listenerEnabled = AudioAttributesFactory.isListenerConnected(context);
            this.$listenerEnabled$delegate.setValue(listenerEnabled);
            Boolean batteryExempt = AudioAttributesFactory.isBatteryUnrestricted(context);
            this.$batteryExempt$delegate.setValue(batteryExempt);
            // The accessibility state receives the result of DefaultValues.isListenerEnabled.
            Boolean accessibilityEnabled = DefaultValues.isListenerEnabled(context);
            this.$accessibilityEnabled$delegate.setValue(accessibilityEnabled);
            // canDrawOverlays reports whether the app may draw over other apps.
            Boolean overlayEnabled = Settings.canDrawOverlays(context);
            this.$overlayEnabled$delegate.setValue(overlayEnabled);
        }
    }
}

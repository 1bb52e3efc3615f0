package com.zaldenex.app.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.ui.AppLogger;
import app.ui.DefaultValues;
import app.ui.StringDecoders;

import java.util.Set;

/**
 * Watches the notifications of phone and VoIP apps so that the engine service can pause while a
 * call rings or lasts. Android binds it once the user grants notification access; the connected
 * instance is kept in {@link #activeListener} for the service to read the current notifications.
 */
public final class CallNotificationListenerService extends NotificationListenerService {
    public static final String TAG = "CallNotificationListener";
    /** The dialer and in-call apps whose call notifications count as a phone call (their package names are hidden). */
    public static final Set<String> callPackages = Set.of(StringDecoders.decode(new byte[]{}, new byte[]{}));
    public static volatile NotificationListenerService activeListener;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        activeListener = this;
        AppLogger.logInfo(TAG, "Notification listener connected");
        notifyService();
    }

    @Override
    public void onListenerDisconnected() {
        if (activeListener == this) {
            activeListener = null;
        }
        AppLogger.logInfo(TAG, "Notification listener disconnected");
        notifyService();
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        BgSyncService service = BgSyncService.instance;
        if (service == null || notification == null) {
            return;
        }
        String packageName = notification.getPackageName();
        boolean changed = false;
        if (callPackages.contains(packageName) && DefaultValues.isIncomingCallNotification(notification)) {
            changed = service.incomingCallPackages.add(packageName);
        }
        if (DefaultValues.isVoiceCallNotification(notification)) {
            changed |= service.voiceCallPackages.add(packageName);
        }
        if (changed) {
            service.checkInterruption(null);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification notification) {
        BgSyncService service = BgSyncService.instance;
        if (service == null || notification == null) {
            return;
        }
        String packageName = notification.getPackageName();
        boolean removed = service.incomingCallPackages.remove(packageName);
        removed |= service.voiceCallPackages.remove(packageName);
        if (removed) {
            service.checkInterruption(null);
        }
    }

    private static void notifyService() {
        BgSyncService service = BgSyncService.instance;
        if (service != null) {
            service.checkInterruption(null);
        }
    }
}

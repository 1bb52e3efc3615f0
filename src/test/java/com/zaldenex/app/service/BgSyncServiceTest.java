package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.DynamicsProcessing;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import app.ui.CompressorParams;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.InterruptionReason;
import app.ui.StateStore2;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowLooper;

/** The engine service: started as the app starts it, it runs in the foreground and drives its effects. */
@RunWith(RobolectricTestRunner.class)
public class BgSyncServiceTest {
    private ServiceController<BgSyncService> controller;

    @Before
    public void newProcess() {
        StateStore2.instance = null; // the saved-profile store is one per process
    }

    private BgSyncService start() {
        controller = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh));
        BgSyncService service = controller.create().startCommand(0, 1).get();
        // the saved profiles load on the IO threads, then the main thread applies them
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); // and the route checks that follow the start
        return service;
    }

    /** Lets the delayed steps run, then the engine's worker thread write what it was given. */
    private static void settle(BgSyncService service) {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle();
        Shadows.shadowOf(service.engine.workerThread.getLooper()).idle();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startRunsInForegroundAndAttachesTheEffectsFromTheSettings() {
        BgSyncService service = start();

        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        assertTrue((Boolean) service.engineEnabled.getValue());
        DynamicsProcessing effect = service.engine.processing;
        assertNotNull(effect);
        assertTrue(effect.getEnabled());
        CompressorParams limiter = service.limiterConfig.clamped();
        assertEquals(limiter.threshold, effect.getLimiterByChannelIndex(0).getThreshold(), 0.001f);
        assertEquals(limiter.ratio, effect.getLimiterByChannelIndex(0).getRatio(), 0.001f);
        assertEquals(service.preampDb, effect.getInputGainByChannelIndex(0), 0.001f);
    }

    @Test
    public void anOutputDeviceChangeReappliesTheEffects() {
        BgSyncService service = start();
        DynamicsProcessing dropped = service.engine.processing;
        service.engine.release(); // the effect went away with the old output

        Shadows.shadowOf(service.getSystemService(AudioManager.class)).addOutputDevice(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADPHONES).build(), true);
        settle(service);

        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
        assertNotSame(dropped, service.engine.processing);
        assertTrue(service.engine.processing.getEnabled());
    }

    /** An ongoing call as the dialer posts it, seen by the call listener (granted notification access). */
    private static StatusBarNotification callFrom(CallNotificationListenerService listener) {
        Notification call = new Notification.Builder(listener, "calls").setCategory(Notification.CATEGORY_CALL)
                .setOngoing(true).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.voip", "org.example.voip", 1, null, 10001, 0,
                call, Process.myUserHandle(), null, 0L);
        Shadows.shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        ShadowLooper.idleMainLooper();
        return posted;
    }

    private static CallNotificationListenerService connectedListener() {
        CallNotificationListenerService listener = Robolectric.buildService(CallNotificationListenerService.class).create().get();
        Settings.Secure.putString(listener.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(listener, CallNotificationListenerService.class).flattenToString());
        listener.onListenerConnected();
        return listener;
    }

    @Test
    public void aCallReportedByTheListenerInterruptsTheEngineUntilItEnds() {
        BgSyncService service = start();
        CallNotificationListenerService listener = connectedListener();

        StatusBarNotification call = callFrom(listener);
        assertEquals(InterruptionReason.VOICE_CALL, service.interruption.getValue());
        assertFalse(service.engine.engineRunning);
        assertNull(service.engine.processing);

        listener.cancelNotification(call.getKey());
        listener.onNotificationRemoved(call);
        settle(service);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // the guard holds at least 5 s, then looks every 0.5 s

        assertNull(service.interruption.getValue());
        assertTrue(service.engine.engineRunning);
        assertNotNull(service.engine.processing);
        listener.onListenerDisconnected();
    }

    @Test
    public void aCallLeavesTheEngineRunningWhenItsAvoidanceIsOff() {
        BgSyncService service = start();
        service.appSettings.interruptionFlow.setValue(new InterruptionAvoidanceConfig(true, true, false));
        ShadowLooper.idleMainLooper();

        CallNotificationListenerService listener = connectedListener();
        callFrom(listener);

        assertNull(service.interruption.getValue());
        assertTrue(service.engine.engineRunning);
        listener.onListenerDisconnected();
    }

    @Test
    public void stoppingReleasesTheEffects() {
        BgSyncService service = start();
        AudioEffect effect = service.engine.processing;

        controller.destroy();
        ShadowLooper.idleMainLooper();

        assertNull(service.engine.processing);
        assertFalse(service.engine.engineRunning);
        assertThrows(IllegalStateException.class, effect::getEnabled); // released
    }
}

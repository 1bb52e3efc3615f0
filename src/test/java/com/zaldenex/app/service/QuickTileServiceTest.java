package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.service.quicksettings.Tile;
import app.ui.CoroutineBuilders;
import app.ui.InterruptionReason;
import app.ui.StateStore2;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The Quick Settings tile: it shows whether the engine runs, and a tap starts or stops it. */
@RunWith(RobolectricTestRunner.class)
public class QuickTileServiceTest {
    private BgSyncService engine;

    @Before
    public void engineToBindTo() {
        StateStore2.instance = null; // the saved-profile store is one per process
        engine = Robolectric.buildService(BgSyncService.class, new Intent().setAction(BgSyncService.actionRefresh))
                .create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && !engine.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // binding the engine hands out its binder, as Android does
        Intent bind = new Intent(engine, BgSyncService.class);
        Shadows.shadowOf((Application) engine.getApplicationContext())
                .setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), engine.onBind(bind));
    }

    private static void tap(QuickTileService tile) {
        tile.onClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void listeningShowsTheEngineStateAndATapTogglesIt() {
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        ShadowLooper.idleMainLooper();
        tile.onStopListening();
        assertFalse("an untapped tile lets the engine go when it stops listening", tile.bound);
        tile.onStartListening();
        ShadowLooper.idleMainLooper();
        assertTrue((Boolean) engine.engineEnabled.getValue());
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tap(tile);
        assertFalse((Boolean) engine.engineEnabled.getValue());
        assertFalse(engine.engine.engineRunning);
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tap(tile);
        assertTrue((Boolean) engine.engineEnabled.getValue());
        assertTrue(engine.engine.engineRunning);
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        engine.stopEngine(false); // stopped elsewhere (the screen's switch): the listening tile shows it
        ShadowLooper.idleMainLooper();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }

    /**
     * A tap just as the tile goes (the panel closed at once) still toggles the engine: the bound engine is handed back
     * from the click's timeout block on the same dispatcher as it is, not cancelled on the way (kotlinx: only a change
     * of dispatcher makes a scoped call's return cancellable).
     */
    @Test
    public void aTapAsTheTileGoesStillTogglesTheEngine() {
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        ShadowLooper.idleMainLooper();
        tile.onClick();
        new Handler(Looper.getMainLooper()).post(() -> CoroutineBuilders.cancel(tile.scope, null)); // as onDestroy, between the click's start and its return
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse((Boolean) engine.engineEnabled.getValue());
        assertFalse(engine.engine.engineRunning);
    }

    /**
     * A call that comes while the tile listens pauses the engine, and the tile goes on redrawing: its texts during an
     * interruption keep their data and lose their key, and read as empty (the engine stopped by hand then shows).
     */
    @Test
    public void aCallWhileTheTileListensStillPausesTheEngine() {
        QuickTileService tile = Robolectric.buildService(QuickTileService.class).create().get();
        tile.onStartListening();
        ShadowLooper.idleMainLooper();
        CallNotificationListenerService listener = Robolectric.buildService(CallNotificationListenerService.class).create().get();
        Settings.Secure.putString(listener.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(listener, CallNotificationListenerService.class).flattenToString());
        listener.onListenerConnected();
        Notification call = new Notification.Builder(listener, "calls").setCategory(Notification.CATEGORY_CALL).setOngoing(true).build();
        StatusBarNotification posted = new StatusBarNotification("org.example.voip", "org.example.voip", 1, null, 10001, 0,
                call, Process.myUserHandle(), null, 0L);
        Shadows.shadowOf(listener).addActiveNotification(posted);
        listener.onNotificationPosted(posted);
        ShadowLooper.idleMainLooper();
        assertEquals(InterruptionReason.VOICE_CALL, engine.interruption.getValue());
        assertTrue(engine.interruptionGuard.active);
        assertFalse(engine.engine.engineRunning);
        engine.stopEngine(false);
        ShadowLooper.idleMainLooper();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
    }
}

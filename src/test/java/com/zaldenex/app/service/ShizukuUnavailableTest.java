package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import app.ui.GameAudioController;
import app.ui.PermissionPhase;
import app.ui.ShizukuManager;
import app.ui.ShizukuPermissionState;
import app.ui.StateStore2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** No Shizuku service runs here: the app's own not-available paths. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuUnavailableTest {
    @Test
    public void thePermissionStateSaysUnavailable() {
        ShizukuManager manager = new ShizukuManager();
        manager.start();
        ShadowLooper.idleMainLooper();

        ShizukuPermissionState state = (ShizukuPermissionState) manager.stateFlow.getValue();
        assertEquals(PermissionPhase.UNAVAILABLE, state.phase);
        assertFalse(state.available);
    }

    @Test
    public void theEngineKeepsTheGameAudioFixesWithoutBinding() {
        StateStore2.instance = null;
        BgSyncService service = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh)).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }

        service.applyShizukuState(true);
        GameAudioController fixes = (GameAudioController) service.shizukuService.getValue();
        Shadows.shadowOf(fixes.requests.thread.getLooper()).idle();

        assertNotNull(fixes.lastError);
        assertNull(fixes.connection);
        assertNull(fixes.remote);
    }
}

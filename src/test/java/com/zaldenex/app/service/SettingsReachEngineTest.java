package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import app.ZaldeNex;
import app.ui.ActionHandler4;
import app.ui.FileStore;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.PlaybackSelection;
import app.ui.ServiceLocator;
import app.ui.StateStore2;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A setting the screen stores in the profile reaches the engine that is already running. */
@RunWith(RobolectricTestRunner.class)
public class SettingsReachEngineTest {
    @Test
    @Config(shadows = {BgSyncServiceTest.ControlledEffect.class, BgSyncServiceTest.ControlledDynamicsProcessing.class}) // control, as on a device
    public void aStoredProfileChangeReachesTheRunningEngine() {
        ServiceLocator.serviceFactory.instance = null; // a new process: the stores are read again
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        BgSyncService service = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh)).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // the view model does not bind here: only the stored profile can tell the engine
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, BgSyncService.class));
        PlaybackController viewModel = new PlaybackController(app);
        ShadowLooper.idleMainLooper();
        assertNotEquals(6f, service.engine.inputGainDb, 0f);

        viewModel.applyProfileUpdate(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 6f, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
                33554399)); // all but the master gain kept
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(6f, service.engine.inputGainDb, 0f); // the input gain the engine gives its effect
        Shadows.shadowOf(service.engine.workerThread.getLooper()).idle(); // which its worker thread writes
        assertEquals(6f, service.engine.processing.getInputGainByChannelIndex(0), 0f);
    }

    /** A tuning stored while a band edit runs leaves the engine playing the edit (the screen made first, as the app starts the service). */
    @Test
    public void aTuningStoredDuringABandEditLeavesTheEnginePlayingTheEdit() {
        ServiceLocator.serviceFactory.instance = null; // a new process: the stores are read again
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BgSyncService> controller = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh));
        BgSyncService service = controller.get();
        Intent bind = new Intent(app, BgSyncService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
        PlaybackController viewModel = new PlaybackController(app); // starts and binds the service, which starts after
        controller.create().startCommand(0, 1);
        for (int i = 0; i < 500 && !(viewModel.syncService != null && (Boolean) viewModel.bandCountFlow.getValue()); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }
        new PlaybackSelection(viewModel, 4).apply2(1, 9f); // a graphic band dragged: the edit begins
        new ActionHandler4(viewModel, 2).invoke(3f); // the tuner's master gain, stored in the profile
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(9f, ((ParametricEqBand) service.graphicCurve.bands.get(1)).gain, 0f); // the edit's preview
    }
}

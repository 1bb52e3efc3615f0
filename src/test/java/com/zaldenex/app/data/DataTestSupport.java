package com.zaldenex.app.data;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import app.ui.FileStore;
import app.ui.PlaybackController;
import app.ui.ServiceLocator;
import app.ui.StateStore2;
import com.zaldenex.app.service.BgSyncService;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** What the data tests share: a "restart" of the stores, the view model, and waiting for its coroutines. */
final class DataTestSupport {
    private DataTestSupport() {
    }

    /** A new process: the process-wide stores are read again from their files. */
    static void restart() {
        ServiceLocator.serviceFactory.instance = null;
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
    }

    /** The main view model, with the engine service not bindable (it isn't started here). */
    static PlaybackController viewModel(Application app) throws InterruptedException {
        restart();
        Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, BgSyncService.class));
        PlaybackController vm = new PlaybackController(app);
        await(() -> vm.audioRepository.currentSnapshot() != null);
        ShadowLooper.idleMainLooper();
        return vm;
    }

    /** The main view model bound to a started engine service, once the service's stored profile shows. */
    static PlaybackController boundViewModel(Application app) throws InterruptedException {
        restart();
        BgSyncService engine = Robolectric.buildService(BgSyncService.class, new Intent().setAction(BgSyncService.actionRefresh))
                .create().startCommand(0, 1).get();
        await(engine.persistence::isReady);
        Intent bind = new Intent(engine, BgSyncService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), engine.onBind(bind));
        PlaybackController vm = new PlaybackController(app);
        await(() -> vm.syncService != null && (Boolean) vm.bandCountFlow.getValue());
        return vm;
    }

    /** Runs the main looper until done holds (the IO dispatcher's work resumes there), at most 5 s. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}

/*
 * Zero-argument action bound to a background sync service, in which actionId picks one of fourteen
 * branches. Some branches build and return a new controller or a shared instance tied to the
 * service. The others change engine state and return Unit. Each instance fixes a single action, so
 * many runners with different ids can share one service.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import com.zaldenex.app.service.BgSyncService;

public final class SyncActionRunner implements ValueProvider4 {
    public final int actionId;
    public final BgSyncService service;

    public SyncActionRunner(BgSyncService bgSyncService, int i) {
        this.actionId = i;
        this.service = bgSyncService;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                BgSyncService bgSyncService = this.service;
                DefaultValues deviceCheck = BgSyncService.helper;
                // Both device controllers receive copies of their stored configs, built with
                // all-false and zero arguments, and the second controller is updated with false as
                // its flag.
                AudioXController.applyState(bgSyncService.getColorOsController(), ScrollFlags.copy(bgSyncService.colorOsConfig, false, false, 0, false, 0, false, 0, false, 0, 510));
                VivoAudioController sessionController = bgSyncService.getVivoController();
                DisplayOptions copy = DisplayOptions.copy(bgSyncService.vivoConfig, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                String str = VivoAudioController.LOG_TAG;
                sessionController.updateConfig(copy, false);
                return Unit.INSTANCE;
            case 1:
                BgSyncService bgSyncService2 = this.service;
                DefaultValues deviceCheck2 = BgSyncService.helper;
                return StateStore2.Companion.getInstance(bgSyncService2);
            case 2:
                BgSyncService bgSyncService3 = this.service;
                // The engine is started only when it is not already enabled, with a log entry
                // written first, and the curve display is passed along with true.
                if (!((Boolean) bgSyncService3.engineEnabled.getValue()).booleanValue()) {
                    StateHolder5 channel = AppLogger.logEntries;
                    AppLogger.logInfo(BgSyncService.logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    bgSyncService3.startEngine(bgSyncService3.getCurveDisplay(), true);
                }
                return Unit.INSTANCE;
            case 3:
                BgSyncService bgSyncService4 = this.service;
                DefaultValues deviceCheck3 = BgSyncService.helper;
                // Cases 3, 4, 5 and 8 each construct a fresh controller around the service on
                // every call.
                return new EffectManager(bgSyncService4);
            case 4:
                BgSyncService bgSyncService5 = this.service;
                DefaultValues deviceCheck4 = BgSyncService.helper;
                return new AudioXController(bgSyncService5);
            case 5:
                BgSyncService bgSyncService6 = this.service;
                DefaultValues deviceCheck5 = BgSyncService.helper;
                return new VivoAudioController(bgSyncService6);
            case 6:
                BgSyncService bgSyncService7 = this.service;
                DefaultValues deviceCheck6 = BgSyncService.helper;
                EmptyMarker emptyMarker = HapticSessionManager.INSTANCE_LOCK;
                Context applicationContext = bgSyncService7.getApplicationContext();
                // The application context is null-checked before it goes to the shared-instance
                // holder, and case 7 follows the same steps with ReverbController.LOCK.
                Preconditions.checkNotNullExpressionValue(applicationContext, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return emptyMarker.obtainInstance(applicationContext);
            case 7:
                BgSyncService bgSyncService8 = this.service;
                DefaultValues deviceCheck7 = BgSyncService.helper;
                InstanceHolder emptyMarker2 = ReverbController.LOCK;
                Context applicationContext2 = bgSyncService8.getApplicationContext();
                Preconditions.checkNotNullExpressionValue(applicationContext2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return emptyMarker2.obtain(applicationContext2);
            case 8:
                BgSyncService bgSyncService9 = this.service;
                DefaultValues deviceCheck8 = BgSyncService.helper;
                return new SpatializerController(bgSyncService9);
            case 9:
                BgSyncService bgSyncService10 = this.service;
                // Unlike the other constructed controllers, this one also receives the service's
                // scope.
                return new GameAudioController(bgSyncService10, bgSyncService10.scope);
            case 10:
                DefaultValues deviceCheck9 = BgSyncService.helper;
                StateHolder5 channel2 = AppLogger.logEntries;
                BgSyncService bgSyncService11 = this.service;
                StringBuilder sb = new StringBuilder();
                // The current interruption value is logged as text before the engine is stopped
                // with true.
                sb.append(bgSyncService11.interruption.getValue());
                sb.append("");
                AppLogger.logInfo(BgSyncService.logTag, sb.toString());
                bgSyncService11.stopEngine(true);
                return Unit.INSTANCE;
            case 11:
                BgSyncService bgSyncService12 = this.service;
                // Cases 11 and 12 behave identically: applyDapToEngine(false) runs only while the
                // engine is enabled.
                if (((Boolean) bgSyncService12.engineEnabled.getValue()).booleanValue()) {
                    bgSyncService12.applyDapToEngine(false);
                }
                return Unit.INSTANCE;
            case 12:
                BgSyncService bgSyncService13 = this.service;
                if (((Boolean) bgSyncService13.engineEnabled.getValue()).booleanValue()) {
                    bgSyncService13.applyDapToEngine(false);
                }
                return Unit.INSTANCE;
            default:
                BgSyncService bgSyncService14 = this.service;
                SpatializerController worker = (SpatializerController) bgSyncService14.spatializer.getValue();
                // This branch covers action 13 and every other id; both references are cleared
                // while holding the controller's monitor, so code synchronized on the same
                // controller sees them cleared together.
                synchronized (worker) {
                    worker.spatializer = null;
                    worker.binder = null;
                }
                return Unit.INSTANCE;
        }
    }
}

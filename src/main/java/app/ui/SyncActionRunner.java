package app.ui;

import app.ui.l50;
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
                DeviceCheck deviceCheck = BgSyncService.helper;
                AudioXController.applyState(bgSyncService.getDspStateSink(), LoudnessSettings.copy(bgSyncService.loudnessSettings, false, false, 0, false, 0, false, 0, false, 0, 510));
                VivoAudioController sessionController = bgSyncService.getSessionController();
                DisplayOptions copy = DisplayOptions.copy(bgSyncService.effectSettings, false, false, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 16382);
                String str = VivoAudioController.LOG_TAG;
                sessionController.updateConfig(copy, false);
                return l50.INSTANCE;
            case 1:
                BgSyncService bgSyncService2 = this.service;
                DeviceCheck deviceCheck2 = BgSyncService.helper;
                return StateStore2.BUFFER_CONFIG.forService(bgSyncService2);
            case 2:
                BgSyncService bgSyncService3 = this.service;
                if (!((Boolean) bgSyncService3.engineEnabled.getValue()).booleanValue()) {
                    LogChannel channel = CacheCounter.defaultChannel;
                    CacheCounter.logInfo(BgSyncService.logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    bgSyncService3.startEngine(bgSyncService3.getCurveDisplay(), true);
                }
                return l50.INSTANCE;
            case 3:
                BgSyncService bgSyncService4 = this.service;
                DeviceCheck deviceCheck3 = BgSyncService.helper;
                return new EffectManager(bgSyncService4);
            case 4:
                BgSyncService bgSyncService5 = this.service;
                DeviceCheck deviceCheck4 = BgSyncService.helper;
                return new AudioXController(bgSyncService5);
            case 5:
                BgSyncService bgSyncService6 = this.service;
                DeviceCheck deviceCheck5 = BgSyncService.helper;
                return new VivoAudioController(bgSyncService6);
            case 6:
                BgSyncService bgSyncService7 = this.service;
                DeviceCheck deviceCheck6 = BgSyncService.helper;
                EmptyMarker emptyMarker = HapticSessionManager.INSTANCE_LOCK;
                Context applicationContext = bgSyncService7.getApplicationContext();
                Preconditions.checkNotNullExpressionValue(applicationContext, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return emptyMarker.obtainInstance(applicationContext);
            case 7:
                BgSyncService bgSyncService8 = this.service;
                DeviceCheck deviceCheck7 = BgSyncService.helper;
                EmptyMarker emptyMarker2 = ReverbController.lock;
                Context applicationContext2 = bgSyncService8.getApplicationContext();
                Preconditions.checkNotNullExpressionValue(applicationContext2, StringDecoders.decode(new byte[]{}, new byte[]{}));
                return emptyMarker2.obtain(applicationContext2);
            case 8:
                BgSyncService bgSyncService9 = this.service;
                DeviceCheck deviceCheck8 = BgSyncService.helper;
                return new SyncWorker(bgSyncService9);
            case 9:
                BgSyncService bgSyncService10 = this.service;
                return new GameAudioController(bgSyncService10, bgSyncService10.scope);
            case 10:
                DeviceCheck deviceCheck9 = BgSyncService.helper;
                LogChannel channel2 = CacheCounter.defaultChannel;
                BgSyncService bgSyncService11 = this.service;
                StringBuilder sb = new StringBuilder();
                sb.append(bgSyncService11.audioRouteMode.getValue());
                sb.append("");
                CacheCounter.logInfo(BgSyncService.logTag, sb.toString());
                bgSyncService11.stopEngine(true);
                return l50.INSTANCE;
            case 11:
                BgSyncService bgSyncService12 = this.service;
                if (((Boolean) bgSyncService12.engineEnabled.getValue()).booleanValue()) {
                    bgSyncService12.applyEqToEngine(false);
                }
                return l50.INSTANCE;
            case 12:
                BgSyncService bgSyncService13 = this.service;
                if (((Boolean) bgSyncService13.engineEnabled.getValue()).booleanValue()) {
                    bgSyncService13.applyEqToEngine(false);
                }
                return l50.INSTANCE;
            default:
                BgSyncService bgSyncService14 = this.service;
                SyncWorker worker = (SyncWorker) bgSyncService14.workerHolder.getValue();
                synchronized (worker) {
                    worker.primary = null;
                    worker.secondary = null;
                }
                return l50.INSTANCE;
        }
    }
}

package app.ui;

import com.zaldenex.app.service.BgSyncService;

public final class SyncWatchdogCallback implements InitCallback {
    public final BgSyncService service;

    public SyncWatchdogCallback(BgSyncService bgSyncService) {
        this.service = bgSyncService;
    }

    @Override
    public final void onStart(Event3 media) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        NotificationHelper helper = this.service.notificationHelper;
        if (helper != null) {
            // Restart the delayed stop action.
            helper.handler.removeCallbacks(helper.stopAction);
            helper.handler.postDelayed(helper.stopAction, 20000L);
            return;
        }
        Preconditions.fail(StringDecoders.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    @Override
    public final void onStop(Event3 media) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        BgSyncService bgSyncService = this.service;
        NotificationHelper helper = bgSyncService.notificationHelper;
        if (helper != null) {
            helper.handler.removeCallbacks(helper.stopAction);
            bgSyncService.evaluateAudioRouting(null);
            return;
        }
        Preconditions.fail(StringDecoders.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}

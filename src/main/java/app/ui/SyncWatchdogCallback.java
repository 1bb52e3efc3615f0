/*
 * Ties a BgSyncService's notification stop action to lifecycle events. On start it reschedules the
 * action 20 seconds ahead; on stop it cancels the action and runs the service's interruption
 * check. All other events are ignored.
 */
package app.ui;

import com.zaldenex.app.service.BgSyncService;

public final class SyncWatchdogCallback implements EventCallback {
    public final BgSyncService service;

    public SyncWatchdogCallback(BgSyncService bgSyncService) {
        this.service = bgSyncService;
    }

    @Override
    public final void accept(NodeProvider owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            onStart(owner);
        } else if (event == LifecycleEvent.ON_STOP) {
            onStop(owner);
        }
    }

    public final void onStart(NodeProvider media) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        SyncNotificationController helper = this.service.notificationController;
        if (helper != null) {
            // Restart the delayed stop action.
            helper.handler.removeCallbacks(helper.stopAction);
            // 20000 ms is 20 seconds, and removing the callback first leaves only one pending stop
            // action.
            helper.handler.postDelayed(helper.stopAction, 20000L);
            return;
        }
        // With no notification controller, Preconditions.fail runs; if it returns, throw null
        // raises NullPointerException.
        Preconditions.fail(StringDecoders.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final void onStop(NodeProvider media) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        BgSyncService bgSyncService = this.service;
        SyncNotificationController helper = bgSyncService.notificationController;
        if (helper != null) {
            helper.handler.removeCallbacks(helper.stopAction);
            // Runs with null, after the pending stop action has been cancelled.
            bgSyncService.checkInterruption(null);
            return;
        }
        Preconditions.fail(StringDecoders.decode(new byte[]{}, new byte[]{}));
        throw null;
    }
}

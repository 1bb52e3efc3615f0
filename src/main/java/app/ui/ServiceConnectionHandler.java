/*
 * Routes a bound service's connect and disconnect events to one of three owners, chosen by kind.
 * On connect, the binder is cast to SyncServiceBinder and its service is either stored or handed
 * to new work. Kind 0 and the default branch cancel any job they already hold before launching a
 * replacement, so a reconnect replaces a job rather than adding one. On disconnect, every branch
 * drops or stops what the connect side set up.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zaldenex.app.service.QuickTileService;

// kind 0 binds the quick settings tile, kind 2 an EqualizerViewModel, any other kind a PlaybackController.
public final class ServiceConnectionHandler implements ServiceConnection {
    public final int kind;
    public final Object target;
    public ServiceConnectionHandler(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 0: {
                QuickTileService quickTileService = (QuickTileService) target;
                // The tile adopts the service only while its bound flag is set; otherwise this
                // connection is ignored and no session starts.
                if (quickTileService.bound) {
                    NullChecks.checkNotNull(binder, StringDecoders.decode(new byte[]{}, new byte[]{}));
                    quickTileService.syncService = ((SyncServiceBinder) binder).service;
                    Job2 job2 = quickTileService.session;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // The new session runs on the tile's own scope with a QuickTileCollector. It
                    // is stored so that a later connect or disconnect can cancel it.
                    quickTileService.session = CoroutineBuilders.launch(quickTileService.scope, null, new QuickTileCollector(quickTileService, null), 3);
                    StateHolder5 entries = AppLogger.logEntries;
                    AppLogger.logInfo(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                    // refreshTile runs only after syncService and session are both in place.
                    quickTileService.refreshTile();
                }
                return;
            }
            case 2: {
                // The equalizer screen's own binding (kind 2): it keeps the service for its edits.
                app.EqualizerViewModel viewModel = (app.EqualizerViewModel) target;
                // A binder of any other type makes this cast throw ClassCastException.
                viewModel.syncService = ((SyncServiceBinder) binder).service;
                viewModel.connectionStateFlow.setValue(app.ConnectionState.READY);
                return;
            }
            default: {
                NullChecks.checkNotNull(binder, StringDecoders.decode(new byte[]{}, new byte[]{}));
                SyncServiceBinder syncService = (SyncServiceBinder) binder;
                PlaybackController controller = (PlaybackController) target;
                // gainValue holds the running init job; any earlier one is cancelled before the
                // next is launched.
                Job2 job2 = controller.gainValue;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // The job runs in the controller's own scope and is given the service unwrapped
                // from the binder, not the binder itself.
                controller.gainValue = CoroutineBuilders.launch(ScopeProvider.scopeOf(controller), null, new AudioServiceInit(syncService.service, controller, null), 3);
                return;
            }
        }
    }
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Object obj = target;
        switch (kind) {
            case 0: {
                QuickTileService quickTileService = (QuickTileService) obj;
                quickTileService.syncService = null;
                // The tile's session is cancelled but left in the field; the next connect cancels
                // it again before replacing it.
                Job2 job2 = quickTileService.session;
                if (job2 != null) {
                    job2.cancel(null);
                }
                StateHolder5 entries = AppLogger.logEntries;
                AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                return;
            }
            case 2: {
                app.EqualizerViewModel viewModel = (app.EqualizerViewModel) obj;
                // Moving the flow to DISCONNECTED mirrors the READY value set on connect.
                viewModel.syncService = null;
                viewModel.connectionStateFlow.setValue(app.ConnectionState.DISCONNECTED);
                return;
            }
            default: {
                PlaybackController controller = (PlaybackController) obj;
                Job2 job2 = controller.gainValue;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // After the job is stopped, the controller's service and displayed state are
                // reset: syncService, error and alert go to null, and the chart, status and curve
                // states receive fresh records under a null key.
                controller.syncService = null;
                controller.errorState.setValue(null);
                controller.chartState.put(null, new ApplyResult(null, false, false, null, null, false, 63));
                controller.statusState.put(null, new StatusRecord(null, 3));
                controller.curveState.put(null, new PostEqStatus());
                controller.alertState.setValue(null);
                StateHolder5 entries = AppLogger.logEntries;
                AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
    }
}

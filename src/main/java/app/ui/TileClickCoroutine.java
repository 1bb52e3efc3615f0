/*
 * Coroutine run for a quick settings tile click. It takes the service's tileStore mutex, then
 * obtains a BgSyncService through a TileAction under a 3000 ms timeout. It then flips the sync
 * engine, refreshes the tile and releases the lock. The state field records the suspension point,
 * 1 after locking and 2 after the timed lookup, and tile and job are saved so a resume reaches the
 * same target and lock. Exceptions are logged and the tile is marked unavailable. clickCount is
 * decremented once the run completes or throws.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.service.quicksettings.Tile;

import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.QuickTileService;

public final class TileClickCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public QuickTileService tile;
    public final QuickTileService tileService;
    public CoroutineMutex job;

    public TileClickCoroutine(QuickTileService quickTileService, ResultSink continuation) {
        super(2, continuation);
        this.tileService = quickTileService;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object receiver) {
        return new TileClickCoroutine(this.tileService, continuation);
    }

    @Override
    public final Object apply2(Object receiver, Object continuation) {
        // Each call starts a new frame at state 0 and runs it to its first suspension or to
        // completion.
        return ((TileClickCoroutine) create((ResultSink) continuation, receiver)).invokeSuspend(Unit.INSTANCE);
    }

    // Toggles the sync engine under the service's lock, waiting at most 3 s for the bound service.
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        QuickTileService quickTileService = this.tileService;
        // State 0 is a first run, and states 1 and 2 are resumptions; any other value is rejected.
        if (label == 0) {
            ResultKt.throwOnFailure($result);
        } else if (label != 1 && label != 2) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        try {
            try {
                QuickTileService target;
                CoroutineMutex lock;
                Object result;
                // This is a resume after the timed lookup; a failed result must still release the
                // mutex before it is rethrown.
                if (label == 2) {
                    target = this.tile;
                    lock = this.job;
                    try {
                        ResultKt.throwOnFailure($result);
                    } catch (Throwable th) {
                        lock.unlock(null);
                        throw th;
                    }
                    result = $result;
                } else {
                    if (label == 1) {
                        target = this.tile;
                        lock = this.job;
                        ResultKt.throwOnFailure($result);
                    } else {
                        CoroutineMutex tileStore = quickTileService.tileStore;
                        lock = tileStore;
                        // Saved before suspending on the lock, so a resume at state 1 uses the
                        // same lock and target.
                        this.job = lock;
                        this.tile = quickTileService;
                        this.state = 1;
                        if (tileStore.lock(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        target = quickTileService;
                    }
                    try {
                        TileAction tileAction = new TileAction(target, null);
                        this.job = lock;
                        this.tile = target;
                        // State 2 is set before the call, so that if the timeout suspends, the
                        // resume takes the result branch above.
                        this.state = 2;
                        result = PropertyReader.runWithTimeout(new TimeoutCoroutine(3000L, this), tileAction);
                    } catch (Throwable th) {
                        lock.unlock(null);
                        throw th;
                    }
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    BgSyncService service = (BgSyncService) result;
                    // The engine starts only when it is off, no interruption is present, and
                    // persistence is ready and not failed. If the engine is on or an interruption
                    // exists, it is stopped.
                    if (!(Boolean) service.engineStateFlow.getValue() && service.interruptionFlow.getValue() == null) {
                        PersistenceGate sessionMonitor = service.persistence;
                        if (sessionMonitor.isReady() && !sessionMonitor.isFailed()) {
                            service.startEngine(service.getCurveDisplay(), false);
                        }
                    } else {
                        service.stopEngine(false);
                    }
                    DataStoreProvider companion = QuickTileService.Companion;
                    target.refreshTile();
                } catch (Throwable th) {
                    lock.unlock(null);
                    throw th;
                }
                // This is the unlock on the success path; each catch block above unlocks before
                // rethrowing.
                lock.unlock(null);
            } catch (Exception exception) {
                // Exceptions from locking, lookup or toggling end here and are not rethrown, so
                // the run still returns Unit.
                StateHolder5 logEntries = AppLogger.logEntries;
                AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "Tile click failed: " + exception.getMessage());
                DataStoreProvider companion = QuickTileService.Companion;
                Tile qsTile = quickTileService.getQsTile();
                if (qsTile != null) {
                    // mark the tile unavailable
                    qsTile.setState(0);
                    qsTile.updateTile();
                }
            }
        } catch (Throwable th) {
            // This mirrors the normal exit so a thrown error also decrements the count. The
            // service disconnects only when no clicks remain and it is not listening.
            int m = --quickTileService.clickCount;
            if (!quickTileService.listening && m == 0) {
                quickTileService.disconnect();
            }
            throw th;
        }
        int m = --quickTileService.clickCount;
        if (!quickTileService.listening && m == 0) {
            quickTileService.disconnect();
        }
        return Unit.INSTANCE;
    }

}

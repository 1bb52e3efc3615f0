/*
 * Runs one of two suspend bodies, chosen by the constructor that built the instance. With a
 * service, it starts collecting the engine's state flow into a ServiceStateCollector and stays
 * suspended. Otherwise it asks the repository to switch the request slot to the target tuning mode
 * and awaits that switch. If the saved snapshot then matches, it resets scanning, routing and
 * pending edits and reapplies the profile; on any failure other than cancellation, it restores the
 * callback state for the same slot and shows a toast. Every exit of the second body sets
 * dirtyState's flag to false.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

import app.ZaldeNex;
import com.zaldenex.app.service.BgSyncService;

import java.util.concurrent.CancellationException;

public final class SyncRetryCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * The fallback state that is written to the repository and restored when the switch fails.
     */
    public final ZaldeNex callback;
    public int label;
    public final PlaybackController controller;
    public final Status target;
    public final AudioDeviceSlot request;
    /** Set by the second constructor: then this collects the engine's PostEq status for the view model. */
    public final BgSyncService service;

    public SyncRetryCoroutine(PlaybackController playbackController, AudioDeviceSlot request, Status target, ZaldeNex callback, ResultSink resultSink) {
        super(2, resultSink);
        this.service = null;
        this.controller = playbackController;
        this.request = request;
        this.target = target;
        this.callback = callback;
    }

    /** Collects the engine's PostEq status (bands, orbit support) into the view model's curve state. */
    public SyncRetryCoroutine(BgSyncService service, PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.service = service;
        this.controller = playbackController;
        this.request = null;
        this.target = null;
        this.callback = null;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // Whether service is set decides which constructor the copy uses, so each mode carries
        // over to the copy.
        if (this.service != null) {
            return new SyncRetryCoroutine(this.service, this.controller, resultSink);
        }
        return new SyncRetryCoroutine(this.controller, this.request, this.target, this.callback, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((SyncRetryCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.service != null) {
            if (this.label != 0) {
                // Any resume after collection has started goes to StringFormatter.resumeFailure,
                // and its return value is thrown.
                throw StringFormatter.resumeFailure(obj);
            }
            ComposeSupport.throwIfError(obj);
            this.label = 1;
            this.service.engine.engineStateFlow.collect(new ServiceStateCollector(this.controller, 13), this);
            // Returns the suspended marker no matter what collect returns.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Unit unit = Unit.INSTANCE;
            PlaybackController playbackController = this.controller;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                ComposeSupport.throwIfError(obj);
            }
            try {
                if (state != 0) {
                    ComposeSupport.throwIfError(obj);
                } else {
                    // label is set to 1 right after this, so the resumed call skips straight to
                    // the snapshot check.
                    CompletableAwaiter pending = playbackController.repository.subscribe(this.request, this.target);
                    this.label = 1;
                    if (pending.awaitResult(this) == suspended) {
                        return suspended;
                    }
                }
                SavedAudioState currentSnapshot = playbackController.repository.currentSnapshot();
                // Applies the changes only when both the slot and the tuning mode still match; if
                // the snapshot changed in the meantime, the controller is left alone, though
                // dirtyState is still cleared.
                if (currentSnapshot != null && Preconditions.areEqual(currentSnapshot.activeSlot, this.request) && currentSnapshot.resolveProfile().tuningMode == this.target) {
                    playbackController.cancelScan();
                    playbackController.audioRouter.reset();
                    playbackController.pendingEdits.clear();
                    BgSyncService bgSyncService = playbackController.syncService;
                    if (bgSyncService != null) {
                        // The profile is pushed to the sync service only when one is attached; the
                        // controller's own state is restored either way.
                        bgSyncService.applyProfile(currentSnapshot.resolveProfile(), true);
                    }
                    playbackController.restoreState(currentSnapshot.resolveProfile());
                    playbackController.rebuildCards();
                }
            } catch (Exception e) {
                try {
                    // Cancellation skips the fallback and the toast and goes straight to the outer
                    // handler, which clears the dirty flag and rethrows.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    SavedAudioState latestSnapshot = playbackController.repository.currentSnapshot();
                    // Restores the fallback only while the failed slot is still the active one, so
                    // a later switch to another slot is not overwritten.
                    if (Preconditions.areEqual(latestSnapshot != null ? latestSnapshot.activeSlot : null, this.request)) {
                        playbackController.repository.putState(this.request, this.callback, false);
                        playbackController.restoreState(this.callback);
                    }
                    // A duration of 1 is Toast.LENGTH_LONG, and the text depends on whether mode
                    // is ALTERNATE.
                    Toast.makeText(playbackController.application, playbackController.mode.getValue() == Mode.ALTERNATE ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 1).show();
                } catch (Throwable th) {
                    // Clears the dirty flag even when the fallback itself throws, then rethrows.
                    StateHolder5 failedState = playbackController.dirtyState;
                    Boolean failedFlag = Boolean.FALSE;
                    failedState.getClass();
                    failedState.updateState(null, failedFlag);
                    throw th;
                }
            } catch (Throwable th) {
                StateHolder5 failedState = playbackController.dirtyState;
                Boolean failedFlag = Boolean.FALSE;
                failedState.getClass();
                failedState.updateState(null, failedFlag);
                throw th;
            }
            // Normal completion clears the dirty flag as well, so the flag is false after every
            // outcome.
            Boolean bool = Boolean.FALSE;
            StateHolder5 stateHolder5 = playbackController.dirtyState;
            stateHolder5.getClass();
            stateHolder5.updateState(null, bool);
            return unit;
        } catch (Throwable th) {
            // Lets checked exceptions from the inner blocks leave invokeSuspend without being
            // wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to type parameter T is unchecked and erased, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

/*
 * Coroutine body that loads the saved audio profile for BgSyncService and applies it in two
 * passes. The first run asks the profile store to fetch its snapshot, possibly suspending. The
 * resumed run sets the output slot, applies the profile with false, completes the persistence
 * gate, refreshes the output route, then reapplies the profile with true and syncs volume. An
 * exception in these steps completes the gate exceptionally, logs the message and stops the
 * service.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class AudioConfigLoader extends SuspendLambda implements TwoArgFunction {
    public final BgSyncService service;
    /**
     * Resume point: 0 before the fetch, 1 after it; the runtime calls invokeSuspend again on this
     * same instance, so this value picks the branch.
     */
    public int state;

    public AudioConfigLoader(BgSyncService bgSyncService, Continuation continuation) {
        super(2, continuation);
        this.service = bgSyncService;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AudioConfigLoader(service, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so each
        // call starts at state 0.
        return ((AudioConfigLoader) create((Continuation) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        Unit unit = Unit.INSTANCE;
        BgSyncService bgSyncService = service;
        PersistenceGate completableAwaiter = bgSyncService.persistence;
        Throwable e;
        failed: {
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                try {
                    // On resume, a failed fetch arrives as an error result; rethrowing it here
                    // sends it to the failure path below.
                    ComposeSupport.throwIfError(result);
                } catch (Exception exc) {
                    e = exc;
                    break failed;
                }
            } else {
                ComposeSupport.throwIfError(result);
                try {
                    DefaultValues helper = BgSyncService.helper;
                    StateStore2 store = bgSyncService.getProfileStore();
                    // State is set before the call so that a suspended fetch resumes into the
                    // state 1 branch.
                    state = 1;
                    if (store.fetchSnapshot(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception exc) {
                    e = exc;
                    break failed;
                }
            }
            try {
                DefaultValues helper2 = BgSyncService.helper;
                SavedAudioState snapshot = bgSyncService.getProfileStore().currentSnapshot();
                if (snapshot == null) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
                }
                bgSyncService.outputSlot.setValue(snapshot.activeSlot);
                bgSyncService.applyProfile(snapshot.resolveProfile(), false);
                // The gate is completed after the first apply and before the route refresh, so
                // anything awaiting it sees the slot and profile already set.
                completableAwaiter.complete(unit);
                BgSyncService.refreshOutputRoute(bgSyncService, 3);
                SavedAudioState snapshot2 = bgSyncService.getProfileStore().currentSnapshot();
                if (snapshot2 == null) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}).toString());
                }
                bgSyncService.applyProfile(snapshot2.resolveProfile(), true);
                bgSyncService.syncVolume();
                return unit;
            } catch (Exception exc) {
                e = exc;
            }
        }
        // Reached only through a catch, so e is assigned; waiters on the gate receive this same
        // exception.
        completableAwaiter.completeExceptionally(e);
        StateHolder5 stateHolder5 = AppLogger.logEntries;
        AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}), "Unable to load audio configuration: " + e.getMessage());
        bgSyncService.stopSelf();
        return unit;
    }
}

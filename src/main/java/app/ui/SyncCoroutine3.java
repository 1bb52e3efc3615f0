/*
 * Refreshes the owner's queue repository, runs SyncCheckTask on Dispatchers.IO, then pushes the
 * Boolean result into the owner's state and the sync service. label keeps the resumption point: 0
 * starts the work, 1 resumes after the IO task with its result in o, and any other value raises
 * IllegalStateException. Both paths meet after the switch, where o must be a non-null Boolean or
 * the cast and unboxing throw.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class SyncCoroutine3 extends ArityLambda implements TwoArgFunction {
    public int label;

    public final PlaybackController owner83;

    public SyncCoroutine3(final PlaybackController coroutine, final ResultSink c) {
        super(2, c);
        this.owner83 = coroutine;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object obj) {
        return new SyncCoroutine3(this.owner83, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider coroutineScope = (ContextProvider) scope;
        return ((SyncCoroutine3) create((ResultSink) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final boolean b = true;
        final PlaybackController owner = this.owner83;
        switch (label) {
            case 0: {
                DefaultValues.throwOnFailure(o);
                owner.queueRepo.refresh();
                final DispatcherBase dispatcher = Dispatchers.IO;
                final SyncCheckTask task = new SyncCheckTask(owner, null);
                // label is set before withContext so that a suspended call resumes in case 1
                // carrying the task's result.
                this.label = 1;
                o = CoroutineBuilders.withContext(dispatcher, task, this);
                if (o == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                DefaultValues.throwOnFailure(o);
                break;
            }
            default: {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        }
        final Boolean b2 = (Boolean) o;
        b2.booleanValue();
        final StateHolder5 mBackgroundPlaybackPref = owner.depthState;
        mBackgroundPlaybackPref.updateState(null, b2);
        BgSyncService syncEngineService = owner.syncService;
        // syncService is read afresh for each step and each step is skipped while it is null; both
        // calls pass true.
        if (syncEngineService != null) {
            syncEngineService.applyShizukuState(b);
        }
        final BgSyncService syncEngineService2 = owner.syncService;
        // The spatial update is only pushed while the service reports spatial processing active,
        // and it carries the service's processed curve.
        if (syncEngineService2 != null && syncEngineService2.isSpatialActive()) {
            syncEngineService2.pushSpatialUpdate(syncEngineService2.getCurveProcessed(), b);
        }
        return Unit.INSTANCE;
    }
}

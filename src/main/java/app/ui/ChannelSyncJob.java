/*
 * Runs one snapshot sync as a suspendable job. It locates the service from the playback
 * controller's event-log context and passes it to BandSetFactory.runSnapshot with a SyncRequest
 * carrying the hasUpdate flag. The job has a single suspension point, tracked by label, and it
 * always finishes with Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ChannelSyncJob extends ArityLambda implements TwoArgFunction {

    public int label;
    public final PlaybackController provider;
    public final boolean $hasUpdate;

    public ChannelSyncJob(PlaybackController p, boolean z, ResultSink continuation) {
        super(2, continuation);
        this.provider = p;
        this.$hasUpdate = z;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        // The scope argument is ignored because the job only needs the controller and the flag
        // captured at construction.
        return new ChannelSyncJob(provider, $hasUpdate, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider fh = (ContextProvider) obj;
        return ((ChannelSyncJob) create((ResultSink) obj2, fh)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        // A resumed job (label 1) only rethrows a failed result; any other non-zero label is
        // invalid.
        if (i != 0) {
            if (i == 1) {
                ComposeSupport.throwIfError(obj);
                return unit;
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        ComposeSupport.throwIfError(obj);
        SaveSlotStore v = provider.eventLog;
        // The label is set before the call so that, if runSnapshot suspends, the resumed run takes
        // the label 1 branch instead of starting the sync again.
        this.label = 1;
        Object runSnapshot = BandSetFactory.runSnapshot(ServiceLocator.getService(v.context), new SyncRequest($hasUpdate, null), this);
        // Any non-suspended result is replaced with Unit, so the snapshot call's own return value
        // is never passed on.
        if (runSnapshot != suspended) {
            runSnapshot = unit;
        }
        if (runSnapshot == suspended) {
            return suspended;
        }
        return unit;
    }
}

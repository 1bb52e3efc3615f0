package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The first step of a settings repair ({@link SyncJob}): loads the saved audio state the way the app
 * starts ({@link StartupManager#loadStartupState}), which reads every stored profile (the readers
 * queue a {@link RepairEvent} for each entry they mend; the repair records them at its end) and
 * saves the state back normalised.
 */
public final class StartupCoroutine extends ArityLambda implements Function1 {
    public final ContextHolder source;
    public final RepairLog log;
    public int label;

    public StartupCoroutine(ContextHolder holder, RepairLog log, ResultSink continuation) {
        super(1, continuation);
        this.source = holder;
        this.log = log;
    }

    @Override
    public final Object invoke(Object continuation) {
        return new StartupCoroutine(source, log, (ResultSink) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError(result);
                StartupManager manager = new StartupManager(source.context, 1);
                this.label = 1;
                if (manager.loadStartupState(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ComposeSupport.throwIfError(result);
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        return new CleanupResult(false, null, 6);
    }
}

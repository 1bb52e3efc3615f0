package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Waits, in the view model's scope, until the store has removed a slot; a removal the store failed to write ends here, as the
 * first commit's KeyframeSaveJob ends a failed save (the store keeps the error).
 */
public final class RemoveJob extends ArityLambda implements TwoArgFunction {
    public final PlaybackController viewModel;
    public final AudioDeviceSlot slot;
    public final CompletableAwaiter removal;
    public int label;
    public Object scope;

    public RemoveJob(PlaybackController viewModel, AudioDeviceSlot slot, CompletableAwaiter removal, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.slot = slot;
        this.removal = removal;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        RemoveJob started = new RemoveJob(this.viewModel, this.slot, this.removal, completion);
        started.scope = value;
        return started;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((RemoveJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return singleCall(label, result, () -> {
                label = 1;
                return removal.await(this);
            });
        } catch (Throwable failed) {
            return Unit.INSTANCE;
        }
    }
}

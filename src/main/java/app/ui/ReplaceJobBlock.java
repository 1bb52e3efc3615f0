package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The job that takes the place of a previous one ({@link JobStarter}): cancels the previous job and
 * waits until it has finished, so that the two never run at once.
 */
public final class ReplaceJobBlock extends ArityLambda implements TwoArgFunction {
    public final Job previous;
    public final AtomicHolder2 holder;
    public int label;

    public ReplaceJobBlock(Job previous, AtomicHolder2 holder, Continuation completion) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ReplaceJobBlock(this.previous, this.holder, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ReplaceJobBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            if (previous == null) {
                return Unit.INSTANCE;
            }
            previous.cancel(null);
            label = 1;
            return previous.join((Continuation) this);
        });
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Runs a drag block once the state's input queue lets it: the block receives the state's drag scope. */
public final class QueuedInputTask extends ArityLambda implements TwoArgFunction {
    public final BoundsHolder2 queue;
    public final DragInputTask block;
    public Object receiver;
    public int label;

    public QueuedInputTask(BoundsHolder2 queue, DragInputTask block, Continuation completion) {
        super(2, completion);
        this.queue = queue;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        QueuedInputTask copy = new QueuedInputTask(queue, block, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((QueuedInputTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ComposeSupport.throwIfError(result);
                label = 1;
                Object outcome = block.apply2(queue, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                result = outcome;
                break;
            }
            case 1:
                ComposeSupport.throwIfError(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

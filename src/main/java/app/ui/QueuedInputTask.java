package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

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
        return singleCall(label, result, () -> {
            label = 1;
            return block.apply2(queue, this);
        });
    }
}

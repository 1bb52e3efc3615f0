package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs a drag node's input block in the drag scope its state opens. */
public final class DragInputTask extends ArityLambda implements TwoArgFunction {
    public final InputBlock userInput;
    public final SlotSession node;
    public Object receiver;
    public int label;

    public DragInputTask(InputBlock userInput, SlotSession node, Continuation completion) {
        super(2, completion);
        this.userInput = userInput;
        this.node = node;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        DragInputTask copy = new DragInputTask(userInput, node, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((DragInputTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return userInput.apply2(receiver, this);
        });
    }
}

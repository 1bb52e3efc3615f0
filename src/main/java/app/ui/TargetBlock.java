package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Collects an owner's callbacks into a {@link CallbackTarget}. */
public final class TargetBlock implements TwoArgFunction {
    public final CallbackTarget target;
    public final HasCallback owner;
    public final Continuation completion;

    public TargetBlock(CallbackTarget target, HasCallback owner, Continuation completion) {
        this.target = target;
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public Object apply2(Object callback, Object continuation) {
        target.onCallback(callback);
        return Unit.INSTANCE;
    }
}

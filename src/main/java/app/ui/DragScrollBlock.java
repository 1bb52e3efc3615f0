package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Runs a drag block with the drag handler as its scroll scope. */
public final class DragScrollBlock extends ArityLambda implements TwoArgFunction {
    public final Object handler;
    public final Object inputMode;
    public final TwoArgFunction block;

    public DragScrollBlock(Object handler, Object inputMode, TwoArgFunction block, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.inputMode = inputMode;
        this.block = block;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DragScrollBlock(this.handler, this.inputMode, this.block, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((DragScrollBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return this.block.apply2(this.handler, this);
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Animates {@link #store} to the packed offset {@link #offset}. */
public final class AnimateOffsetBlock extends ArityLambda implements TwoArgFunction {
    public final StateStore store;
    public final long offset;

    public AnimateOffsetBlock(StateStore store, long offset, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AnimateOffsetBlock(this.store, this.offset, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((AnimateOffsetBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return StateStore.launchLatest$default(this.store, new PackedValue(this.offset), null, null, null, this, 14);
    }
}

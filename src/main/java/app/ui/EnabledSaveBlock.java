package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The data-store edit that keeps the crossfeed switch: {@code preferences[FLAG_KEY] = enabled}. */
public final class EnabledSaveBlock extends SuspendLambda implements TwoArgFunction {
    public final boolean enabled;
    public Object preferences;

    public EnabledSaveBlock(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation continuation, Object preferences) {
        EnabledSaveBlock block = new EnabledSaveBlock(this.enabled, continuation);
        block.preferences = preferences;
        return block;
    }

    @Override
    public final Object apply2(Object preferences, Object continuation) {
        return ((EnabledSaveBlock) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        ((PropertySetter) this.preferences).set(SaveSlotStore.FLAG_KEY, Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}

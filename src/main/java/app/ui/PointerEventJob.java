package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The job of a {@link FlowLauncher} that handles its scope's pointer events. */
public final class PointerEventJob extends ArityLambda implements TwoArgFunction {
    public final FlowScope pointerScope;
    public final FlowProvider provider;
    public int label;
    public Object scope;

    public PointerEventJob(FlowScope pointerScope, FlowProvider provider, Continuation completion) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.provider = provider;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PointerEventJob started = new PointerEventJob(this.pointerScope, this.provider, completion);
        started.scope = value;
        return started;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerEventJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return provider.handlePointerEvents(pointerScope, this);
        });
    }
}

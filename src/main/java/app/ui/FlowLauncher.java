/*
 * A two-argument suspend lambda that, given a coroutine scope, launches two child coroutines on
 * it: PointerEventJob and FlowUpdateJob, both sharing the captured flow scope and provider. invoke
 * makes a fresh copy through create and runs its body at once. The body launches the children and
 * returns without suspending.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowLauncher
extends ArityLambda
implements Function2 {
    /**
     * Set by create to the scope argument and read back in invokeSuspend.
     */
    public Object value;
    public final FlowScope pointerScope;
    public final FlowProvider flow;

    public FlowLauncher(FlowScope flowScope, FlowProvider flowProvider, Continuation continuation) {
        super(2, continuation);
        this.pointerScope = flowScope;
        this.flow = flowProvider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        FlowLauncher launcher = new FlowLauncher(this.pointerScope, this.flow, continuation);
        launcher.value = object;
        return launcher;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ContextProvider scope = (ContextProvider)object;
        return ((FlowLauncher)this.create((Continuation)object2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown here before anything is launched.
        ComposeSupport.throwOnFailure(object);
        ContextProvider scope = (ContextProvider)this.value;
        FlowScope flowScope = this.pointerScope;
        FlowProvider flowProvider = this.flow;
        CoroutineBuilders.launch(scope, null, new PointerEventJob(flowScope, flowProvider, null), 1);
        // The pointer job is launched first, and the second launch's result is what gets returned.
        return CoroutineBuilders.launch(scope, null, new FlowUpdateJob(flowScope, flowProvider, null), 1);
    }
}

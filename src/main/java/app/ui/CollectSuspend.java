/*
 * A two-argument suspend lambda. apply2 takes a scope and a continuation, makes a fresh instance
 * through create, and runs invokeSuspend on it. On its first run (label 0), it observes a state
 * built from flow and collects that state into a ToggleAction4 holding the scope and the collector
 * store. Label moves to 1 before collect starts, so a resumed call takes the branch that only
 * rethrows a failure and returns Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CollectSuspend extends ArityLambda implements TwoArgFunction {
    public Object scope21;
    public int label;

    public final MutableValue flow;
    public final StateStore collector;

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        CollectSuspend collectSuspend = new CollectSuspend(flow, collector, resultSink);
        // The scope is kept in scope21 so that the first step can read it.
        collectSuspend.scope21 = obj;
        return collectSuspend;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        ResultSink resultSink = (ResultSink) obj2;
        return ((CollectSuspend) create(resultSink, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        // Labels other than 0 and 1 are not valid resume points and throw.
        if (i != 0) {
            if (i == 1) {
                ComposeSupport.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ComposeSupport.throwOnFailure(obj);
            ContextProvider contextProvider = (ContextProvider) this.scope21;

            DecayStateHolder observed = StateFactory.observe(new StateAction2(flow, 23));
            ToggleAction4 toggleAction4 = new ToggleAction4(contextProvider, collector);
            this.label = 1;
            if (observed.collect(toggleAction4, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public CollectSuspend(MutableValue mutableValue, StateStore stateStore, ResultSink resultSink) {
        super(2, resultSink);
        this.flow = mutableValue;
        this.collector = stateStore;
    }
}

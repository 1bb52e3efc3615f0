/*
 * Runs, as a coroutine body, a single step that marks the captured Scope active. apply2 builds a
 * copy bound to the given completion and runs its body at once; invokeSuspend first rethrows any
 * failure carried in its argument and has no suspension point.
 */
package app.ui;

import kotlin.Unit;

public final class SaveSettingsAction extends ArityLambda implements TwoArgFunction {
    public final Scope stateStore;

    public SaveSettingsAction(final Scope ai, final ResultSink c) {
        super(2, c);
        this.stateStore = ai;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object obj) {
        return new SaveSettingsAction(this.stateStore, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider coroutineScope = (ContextProvider) scope;
        SaveSettingsAction action = (SaveSettingsAction) create((ResultSink) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DefaultValues.throwOnFailure(obj);
        this.stateStore.setActive(true);
        return Unit.INSTANCE;
    }
}

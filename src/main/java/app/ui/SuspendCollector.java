/*
 * Two-argument suspend lambda that writes flags into a PropertySetter. It stores KEY_ENABLED as
 * the captured value and, when that value is false, also sets KEY_FALLBACK to false. apply2 builds
 * a fresh copy bound to the given scope and runs it straight away.
 */
package app.ui;

import kotlin.Unit;

public final class SuspendCollector extends ArityLambda implements TwoArgFunction {

    public Object collector;

    public final boolean enabled;

    public SuspendCollector(boolean enabled, ResultSink completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        SuspendCollector copy = new SuspendCollector(this.enabled, completion);
        // The copy keeps the scope so that invokeSuspend can write to it.
        copy.collector = value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SuspendCollector) create((ResultSink) completion, (PropertySetter) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the result is rethrown before any property is written.
        ComposeSupport.throwIfError(result);
        PropertySetter scope = (PropertySetter) this.collector;
        NamedKey key = SaveSlotStore.KEY_ENABLED;
        boolean enabled = this.enabled;
        scope.set(key, enabled);
        if (!enabled) {
            scope.set(SaveSlotStore.KEY_FALLBACK, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

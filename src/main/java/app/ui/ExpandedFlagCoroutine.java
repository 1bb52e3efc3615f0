/*
 * Writes a boolean fixed at construction into a PropertySetter under two keys. apply2 takes the
 * setter and a ResultSink, builds a fresh instance bound to that setter through create, and runs
 * its invokeSuspend at once with Unit. invokeSuspend passes its argument to
 * ComposeSupport.throwIfError before it writes anything.
 */
package app.ui;

import kotlin.Unit;

public final class ExpandedFlagCoroutine extends ArityLambda implements TwoArgFunction
{
    public Object scope;
    public final boolean expanded;
    
    public ExpandedFlagCoroutine(final boolean expanded, final ResultSink resultSink) {
        super(2, resultSink);
        this.expanded = expanded;
    }
    
    @Override
    public final ResultSink create(final ResultSink resultSink, final Object scope) {
        final ExpandedFlagCoroutine expandedFlagCoroutine = new ExpandedFlagCoroutine(this.expanded, resultSink);
        // The scope is set only on the new instance, so this one stays unbound.
        expandedFlagCoroutine.scope = scope;
        return expandedFlagCoroutine;
    }
    
    @Override
    public final Object apply2(final Object o, final Object o2) {
        final PropertySetter setter = (PropertySetter)o;
        final ExpandedFlagCoroutine coroutine = (ExpandedFlagCoroutine)this.create((ResultSink)o2, setter);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        ComposeSupport.throwIfError(result);
        final PropertySetter setter = (PropertySetter)this.scope;
        final NamedKey key_EXPAND_STATE = SaveSlotStore.KEY_EXPAND_STATE;
        final boolean expanded = this.expanded;
        // True stores 45 and false stores 0 under the expand-state key.
        final int value = expanded ? 45 : 0;
        setter.set(key_EXPAND_STATE, new Integer(value));
        setter.set(SaveSlotStore.KEY_EXPANDED, expanded);
        return Unit.INSTANCE;
    }
}

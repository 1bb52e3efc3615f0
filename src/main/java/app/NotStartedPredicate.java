/*
 * Two-argument suspend lambda that reports whether a StartState is anything other than START.
 * apply2 builds a fresh instance through create, holding the state and the caller's ResultSink,
 * and runs it at once with Unit. invokeSuspend first rethrows any failure carried in its input,
 * then returns the Boolean.
 */
package app;

import app.ui.ArityLambda;
import app.ui.ResultSink;
import app.ui.TwoArgFunction;
import kotlin.Unit;
import app.ui.ComposeSupport;

public final class NotStartedPredicate extends ArityLambda implements TwoArgFunction
{
    /**
     * Set only by create; invokeSuspend casts it to StartState.
     */
    public Object state;
    
    public NotStartedPredicate(final int arity, final ResultSink resultSink) {
        super(arity, resultSink);
    }
    
    @Override
    public final ResultSink create(final ResultSink resultSink, final Object state) {
        final NotStartedPredicate predicate = new NotStartedPredicate(2, resultSink);
        predicate.state = state;
        return predicate;
    }
    
    @Override
    public final Object apply2(final Object o, final Object o2) {
        final StartState startState = (StartState)o;
        return ((NotStartedPredicate)this.create((ResultSink)o2, startState)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeSupport.throwIfError(o);
        return ((StartState)this.state) != StartState.START;
    }
}

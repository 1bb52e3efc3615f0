package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The semantics' scroll-by action of a scrollable node, run in the node's scope: scrolls by (x, y). */
public final class SessionWork extends ArityLambda implements TwoArgFunction {
    public final Session session;
    public final float x;
    public final float y;

    public SessionWork(Session session, float x, float y, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new SessionWork(this.session, this.x, this.y, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SessionWork) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.session.scrollBy(this.x, this.y);
        return Unit.INSTANCE;
    }
}

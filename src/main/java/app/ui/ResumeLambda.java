/*
 * Suspendable two-argument lambda that refreshes a ChatRepository. apply2 uses create to build a
 * fresh copy bound to the given ResultSink completion and runs its body at once. invokeSuspend
 * passes the incoming result to ComposeSupport.throwIfError before calling refresh.
 */
package app.ui;

import kotlin.Unit;

public final class ResumeLambda extends ArityLambda implements TwoArgFunction {
    public final ChatRepository repository;

    public ResumeLambda(final ChatRepository obj, final ResultSink completion) {
        super(2, completion);
        this.repository = obj;
    }

    @Override
    public final ResultSink create(final ResultSink completion, final Object obj) {
        return new ResumeLambda(this.repository, completion);
    }

    @Override
    public final Object apply2(final Object p1, final Object p2) {
        final ContextProvider scope = (ContextProvider) p1;
        return ((ResumeLambda) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ComposeSupport.throwIfError(result);
        this.repository.refresh();
        return Unit.INSTANCE;
    }
}

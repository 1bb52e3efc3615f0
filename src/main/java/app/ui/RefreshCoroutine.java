/*
 * Suspend lambda whose body calls refresh() on a ChatRepository once, without suspending. apply2
 * builds a fresh copy bound to the given ResultSink through create and runs its body at once.
 * invokeSuspend hands its resume value to ComposeSupport.throwIfError before refreshing, and both
 * methods return Unit.
 */
package app.ui;

import kotlin.Unit;

public final class RefreshCoroutine extends ArityLambda implements TwoArgFunction {
    public final ChatRepository repository;

    public RefreshCoroutine(ChatRepository chatRepository, ResultSink resultSink) {
        super(2, resultSink);
        this.repository = chatRepository;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // The context argument is ignored, and only the repository and the new sink carry over to
        // the copy.
        return new RefreshCoroutine(this.repository, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        ResultSink resultSink = (ResultSink) obj2;
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create(resultSink, contextProvider);
        Unit unit = Unit.INSTANCE;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        this.repository.refresh();
        return Unit.INSTANCE;
    }
}

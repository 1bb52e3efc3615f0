/*
 * Suspendable block that starts a load on the stored repository, handing it a ValueUpdater made
 * from the stored request; label records where to resume.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class LoadCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final StateValue3 repository;
    public final ContextualState request;

    public LoadCoroutine(StateValue3 stateValue3, ContextualState settings, ResultSink vgVar) {
        super(2, vgVar);
        this.repository = stateValue3;
        this.request = settings;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object receiver) {
        return new LoadCoroutine(this.repository, this.request, completion);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ((LoadCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
        // Runs a fresh copy created for the given continuation and returns the suspended marker
        // whatever that run returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ComposeSupport.throwIfError(obj);
                ValueUpdater updater = new ValueUpdater(this.request, 0);
                // label is set to 1 before load is called, so a later resumption enters case 1 and
                // rethrows any failure passed back.
                this.label = 1;
                if (this.repository.load(updater, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ComposeSupport.throwIfError(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // Both a direct return from load and a resumption land here and throw, so the code treats
        // load finishing as not reachable.
        throw new UnexpectedBranchException();
    }
}

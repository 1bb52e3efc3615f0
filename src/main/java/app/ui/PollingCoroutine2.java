/*
 * A suspend-lambda state machine that scrolls the controller one page back from its current page.
 * Label 0 is the first run, which starts scrollToPage. Label 1 is the resumption after that call
 * suspended.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PollingCoroutine2 extends ArityLambda implements TwoArgFunction
{
    /**
     * Typed ScaledSpacing, but used as a LazyHost in invokeSuspend.
     */
    public final ScaledSpacing controller;
    public int label;
    
    public PollingCoroutine2(final ScaledSpacing controller, final ResultSink resultSink) {
        super(2, resultSink);
        this.controller = controller;
    }
    
    @Override
    public final ResultSink create(final ResultSink resultSink, final Object o) {
        // Each call gets a new instance, so its label starts at 0.
        return new PollingCoroutine2(this.controller, resultSink);
    }
    
    @Override
    public final Object apply2(final Object o, final Object o2) {
        final ContextProvider scope = (ContextProvider)o;
        return ((PollingCoroutine2)this.create((ResultSink)o2, scope)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label == 0) {
            ComposeSupport.throwIfError(o);
            final LazyHost controller = this.controller;
            // The target is the current page minus one; page 3 scrolls to 2.
            final int previousPage = controller.currentPage() - 1;
            // Set before the call, so a resume after suspension goes to the label-1 branch.
            this.label = 1;
            if (LazyHost.scrollToPage(controller, previousPage, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        else {
            // Any other label is an invalid state.
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[] {}, new byte[] {}));
            }
            // On resume, rethrows a failure carried in the result; otherwise the lambda finishes
            // with Unit.
            ComposeSupport.throwIfError(o);
        }
        return Unit.INSTANCE;
    }
}

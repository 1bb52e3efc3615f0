/*
 * Suspending block that scrolls a list to its last item, written as a coroutine state machine.
 * invoke uses create to build a fresh copy bound to the given continuation and starts it at label
 * 0. There the list in stateSource is read and, if it is not empty, BoundsOwner.scrollToIndex is
 * asked to scroll to its last index.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;

public final class ScrollToLastItem extends ArityLambda implements TwoArgFunction
{
    public int label;
    public final BoundsOwner scroller;
    public final MutableValue stateSource;
    
    public ScrollToLastItem(final BoundsOwner scroller, final MutableValue stateSource, final ResultSink resultSink) {
        super(2, resultSink);
        this.scroller = scroller;
        this.stateSource = stateSource;
    }
    
    @Override
    public final ResultSink create(final ResultSink resultSink, final Object o) {
        return new ScrollToLastItem(this.scroller, this.stateSource, resultSink);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ScrollToLastItem)this.create((ResultSink)o2, (ContextProvider)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                ComposeSupport.throwIfError(value);
                final StateValue2 stateValue2 = this.stateSource;
                if (!((List)stateValue2.getValue()).isEmpty()) {
                    final int lastIndex = ((List)stateValue2.getValue()).size() - 1;
                    // label becomes 1 before the call so a suspended scroll resumes in case 1; a
                    // list of 5 items scrolls to index 4.
                    this.label = 1;
                    if (BoundsOwner.scrollToIndex(this.scroller, lastIndex, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                }
                // An empty list finishes at once with Unit and no scroll.
                break;
            }
            case 1: {
                ComposeSupport.throwIfError(value);
                break;
            }
            default: {
                // Any label other than 0 or 1 means the block was resumed in an invalid state.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        }
        return Unit.INSTANCE;
    }
}

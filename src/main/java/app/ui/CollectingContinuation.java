/*
 * Coroutine body that takes a context provider as receiver and builds a CollectingBlock from it
 * and the captured states. It hands that block, with the captured FlowSource, to Gq.oOo and
 * finishes with Unit. apply2 makes a fresh copy through create and starts it at once. label
 * records whether that call has been made, so a resumed run only checks the result.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

import app.ui.Gq;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending body that runs a {@link CollectingBlock} on the captured context.
 */
public final class CollectingContinuation extends SuspendLambda implements TwoArgFunction {
    /**
     * 0 before the first run and 1 once Gq.oOo has been called. Any other value makes
     * invokeSuspend throw.
     */
    public int label;
    /**
     * Receiver passed to create, read back on the first run.
     */
    public Object L$0;
    public final FlowSource $capturer;
    public final RespondingScope $scope;
    public final MutableValue $anchorBitmap;
    public final MutableValue $anchorHash;
    public final MutableValue $anchorX;
    public final MutableValue $anchorY;
    public final AnimatableFloat $anchorWidth;
    public final MutableValue $anchorHeight;
    public final MutableValue $popupAlpha;
    public final List $current;
    public final MutableValue $popupIndex;
    public final AnimationSpec $notes;
    public final MutableValue $popupVisible;

    public CollectingContinuation(FlowSource capturer, RespondingScope scope, MutableValue anchorBitmap, MutableValue anchorHash, MutableValue anchorX, MutableValue anchorY, AnimatableFloat anchorWidth, MutableValue anchorHeight, MutableValue popupAlpha, List current, MutableValue popupIndex, AnimationSpec notes, MutableValue popupVisible, Continuation completion) {
        super(2, completion);
        this.$capturer = capturer;
        this.$scope = scope;
        this.$anchorBitmap = anchorBitmap;
        this.$anchorHash = anchorHash;
        this.$anchorX = anchorX;
        this.$anchorY = anchorY;
        this.$anchorWidth = anchorWidth;
        this.$anchorHeight = anchorHeight;
        this.$popupAlpha = popupAlpha;
        this.$current = current;
        this.$popupIndex = popupIndex;
        this.$notes = notes;
        this.$popupVisible = popupVisible;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A new instance is needed for each call because label and L$0 belong to one run. The
        // captured objects are passed by reference.
        CollectingContinuation continuation = new CollectingContinuation(this.$capturer, this.$scope, this.$anchorBitmap, this.$anchorHash, this.$anchorX, this.$anchorY, this.$anchorWidth, this.$anchorHeight, this.$popupAlpha, this.$current, this.$popupIndex, this.$notes, this.$popupVisible, completion);
        continuation.L$0 = value;
        return continuation;
    }

    @Override
    public final Object apply2(Object receiver, Object completion) {
        ContextProvider scope = (ContextProvider) receiver;
        return ((CollectingContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // On resumption after a suspension label is 1, so only the delivered result is checked for
        // an error.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            ContextProvider scope = (ContextProvider) this.L$0;
            CollectingBlock block = new CollectingBlock(this.$scope, scope, this.$anchorBitmap, this.$anchorHash, this.$anchorX, this.$anchorY, this.$anchorWidth, this.$anchorHeight, this.$popupAlpha, this.$current, this.$popupIndex, this.$notes, this.$popupVisible, null);
            // label is set before the call so that, if it suspends, the next invokeSuspend takes
            // the resumed branch instead of starting again.
            this.label = 1;
            // COROUTINE_SUSPENDED is passed up unchanged. Any other return means the call finished
            // without suspending, and Unit is returned.
            if (Gq.oOo(this.$capturer, block, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

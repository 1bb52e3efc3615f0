/*
 * Drives a one-shot reveal as a resumable coroutine. It ends at once when the offset state holds
 * null. Otherwise it asks the handler, a suspending one-argument function, whether to go on, and
 * clears the offset if the answer is false. If the answer is true, it waits one frame from the
 * context's frame clock, animates the store toward 1.0 and then fires the callback. The label
 * field records which suspension point to resume from, and apply2 runs a fresh instance each time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimationJob extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 before the first step, 1 after the handler, 2 after the frame wait, 3 after
     * the animation; any other value makes invokeSuspend throw.
     */
    public int label;
    public final StateStore animatable;
    public final MutableValue offsetState;
    public final MutableValue handlerState;
    public final MutableValue callbackState;

    public AnimationJob(final StateStore animatable, final MutableValue mutableState, final MutableValue mutableState2, final MutableValue mutableState3, final ResultSink completion) {
        super(2, completion);
        this.animatable = animatable;
        this.offsetState = mutableState;
        this.handlerState = mutableState2;
        this.callbackState = mutableState3;
    }

    @Override
    public final ResultSink create(final ResultSink completion, final Object o) {
        final MutableValue mutableValue = this.handlerState;
        final MutableValue mutableValue2 = this.callbackState;
        final MutableValue mutableState = this.offsetState;
        return new AnimationJob(animatable, mutableState, mutableValue, mutableValue2, completion);
    }

    @Override
    public final Object apply2(final Object o, final Object o2) {
        ContextProvider contextProvider = (ContextProvider) o;
        // The first argument is the scope and the second the continuation; starting a new instance
        // keeps repeated runs from sharing a label.
        return ((AnimationJob) this.create((ResultSink) o2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        final MutableValue offsetState = this.offsetState;
        final Unit unit = Unit.INSTANCE;
        framed: {
            Object handled;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            // Any label outside 0 to 3 ends here.
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        // Resumed after the animation: any failure carried in the result is
                        // rethrown before the callback runs.
                        ComposeSupport.throwIfError(o);
                        final SlotFactory localCompositionState = ComposeSectionsKt.localCompositionState;
                        ((Function0) this.callbackState.getValue()).invoke();
                        return unit;
                    }
                    // Resumed after the frame wait: skips ahead to the animation step.
                    ComposeSupport.throwIfError(o);
                    break framed;
                }
                ComposeSupport.throwIfError(o);
                // Resumed after the handler: its Boolean answer arrives as the resume value.
                handled = o;
            } else {
                ComposeSupport.throwIfError(o);
                final SlotFactory localCompositionState = ComposeSectionsKt.localCompositionState;
                // With no target offset there is nothing to reveal, so the job ends without
                // calling the handler or the callback.
                if ((OffsetTarget) offsetState.getValue() == null) {
                    return unit;
                }
                final Function1 function1 = (Function1) this.handlerState.getValue();
                // The label is set before the call so that, if the handler suspends, resumption
                // enters the state-1 branch with its answer.
                this.label = 1;
                handled = function1.invoke(this);
                if (handled == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            // A false answer clears the offset and ends without animating or calling the callback.
            if (!(Boolean) handled) {
                final SlotFactory localCompositionState = ComposeSectionsKt.localCompositionState;
                offsetState.setValue(null);
                return unit;
            }
            final MediaTaskDispatcher mediaTaskDispatcher = new MediaTaskDispatcher(1);
            this.label = 2;
            final TaskContext context = this.context;
            Intrinsics.checkNotNull(context);
            // Waits for the next frame of the clock found in the coroutine context, so the
            // animation starts on a frame boundary.
            if (BandSetFactory.frameClockOf(context).awaitFrame(mediaTaskDispatcher, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        final Float completesOnSubscribe = new Float(1.0f);
        final TweenSpec tween = BandBuilder.createTween(520, 0, MotionDefaults.STANDARD, 2);
        this.label = 3;
        // Label 3 is set first so that a suspended animation resumes into the branch that fires
        // the callback; the call below covers the case where the animation returns without
        // suspending.
        if (StateStore.launchLatest(this.animatable, completesOnSubscribe, tween, null, null, this, 12) == COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED;
        }
        final SlotFactory localCompositionState = ComposeSectionsKt.localCompositionState;
        ((Function0) this.callbackState.getValue()).invoke();
        return unit;
    }
}

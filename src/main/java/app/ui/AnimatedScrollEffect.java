/*
 * Runs a suspending effect that, when enabled and visible, scrolls animator to a rectangle built
 * from the measured layout size plus offset. It scrolls once at the start and again after a
 * collection over animationSpec ends. apply2 starts a fresh copy through create and invokeSuspend.
 * invokeSuspend is a state machine on state: it returns the suspension marker whenever a callee
 * suspends, and is entered again with that callee's result. runScrollAnimation is a two-step
 * machine of its own that waits a frame, then reads the size and calls animateTo.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class AnimatedScrollEffect extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point of invokeSuspend: 0 before the first run, then 1, 2 or 3. Each is set just
     * before the suspending call it follows, so a resume skips the steps already done.
     */
    public int state;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final ScrollAnimator animator;
    public final float offset;
    public final MutableValue layoutInfo;
    public final StateValue2 animationSpec;

    /**
     * Each call starts a separate run: create copies the captured values into a new instance bound
     * to sink, whose state starts at 0. create ignores the provider.
     */
    @Override
    public final Object apply2(Object contextProvider, Object sink) {
        ContextProvider provider = (ContextProvider) contextProvider;
        AnimatedScrollEffect at = (AnimatedScrollEffect) this.create((ResultSink) sink, provider);
        Unit unit = Unit.INSTANCE;
        return at.invokeSuspend(unit);
    }

    public AnimatedScrollEffect(
            boolean isEnabled,
            boolean isVisible,
            ScrollAnimator animator,
            float offset,
            MutableValue layoutInfo,
            StateValue2 animationSpec,
            ResultSink completion) {
        super(2, completion);
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.animator = animator;
        this.offset = offset;
        this.layoutInfo = layoutInfo;
        this.animationSpec = animationSpec;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return new AnimatedScrollEffect(this.isEnabled, this.isVisible, this.animator, this.offset, this.layoutInfo, this.animationSpec, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        MutableValue layoutInfo2 = this.layoutInfo;
        float offsetPxValue = this.offset;
        ScrollAnimator carScreen = this.animator;
        l1: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                        }
                        // State 3: the second scroll has finished, so after rethrowing any failure
                        // carried in result the effect is done.
                        ResultChecks.throwIfError(result);
                        return unit;
                    }
                    // State 2: the collection has ended, so go on to the second scroll.
                    ResultChecks.throwIfError(result);
                    break l1;
                }
                ResultChecks.throwIfError(result);
            } else {
                ResultChecks.throwIfError(result);
                // With either flag false nothing animates and the effect completes at once.
                if (!this.isEnabled || !this.isVisible) {
                    return unit;
                }
                this.state = 1;
                if (AnimatedScrollEffect.runScrollAnimation(carScreen, offsetPxValue, layoutInfo2, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // The machine resumes in state 2 only after the collection ends, so the second scroll
            // waits for it. If collectWith finishes without suspending, control falls straight
            // through.
            DecayStateHolder decayHolder = StateFactory.createDecayHolder(new DeferredAction(6, this.animationSpec));
            ProgressCompleteCheck completeCheck = new ProgressCompleteCheck(2, null);
            this.state = 2;
            if (CompositeKeyHash.collectWith(decayHolder, completeCheck, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        this.state = 3;
        // The test is inverted: a scroll that completes without suspending returns Unit, and
        // otherwise the suspension marker is passed up.
        if (AnimatedScrollEffect.runScrollAnimation(carScreen, offsetPxValue, layoutInfo2, this) != coroutineSuspended) {
            return unit;
        }
        return coroutineSuspended;
    }

    /**
     * Reuses continuation as its frame when it is a ScrollAnimationFrame whose label has the sign
     * bit set, which marks a resume. Otherwise it wraps continuation in a new frame.
     */
    public static final Object runScrollAnimation(ScrollAnimator animator, float offset, MutableValue layoutInfo, ContinuationBase continuation) {
        ScrollAnimationFrame frame;
        l1: {
            if (continuation instanceof ScrollAnimationFrame) {
                frame = (ScrollAnimationFrame) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting MIN_VALUE clears the sign bit, so 0x80000001 becomes label 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            frame = new ScrollAnimationFrame(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Unit unit = Unit.INSTANCE;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                }
                ResultChecks.throwIfError(result);
                return unit;
            }
            // Locals do not survive a suspension, so the arguments saved at label 0 are read back
            // from the frame.
            offset = frame.offset;
            layoutInfo = frame.layoutInfo;
            animator = frame.animator;
            ResultChecks.throwIfError(result);
        } else {
            ResultChecks.throwIfError(result);
            FrameTick tick = new FrameTick(1);
            frame.animator = animator;
            frame.layoutInfo = layoutInfo;
            frame.offset = offset;
            frame.label = 1;
            CompositionRef context = frame.context;
            Preconditions.checkNotNull(context);
            // Wait for the next frame before measuring the layout size.
            if (FrameClocks.frameClock(context).awaitFrame(tick, frame) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
        if ((int) (((PackedVector2) layoutInfo.getValue()).packedValue >> 32) > 0 && (int) (((PackedVector2) layoutInfo.getValue()).packedValue & 0xffffffffL) > 0) {
            // Runs only when width and height are both positive. Width 1080, height 600 and offset
            // 48 give LayoutRect(0, 0, 1080, 648). A zero size in either direction returns Unit
            // without animating.
            LayoutRect rect = new LayoutRect(0.0F, 0.0F, (int) (((PackedVector2) layoutInfo.getValue()).packedValue >> 32),
                    (int) (((PackedVector2) layoutInfo.getValue()).packedValue & 0xffffffffL) + offset);
            // Label 2 only rethrows and returns, so the saved references are no longer needed.
            frame.animator = null;
            frame.layoutInfo = null;
            frame.label = 2;
            if (animator.animateTo(rect, frame) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return unit;
    }
}

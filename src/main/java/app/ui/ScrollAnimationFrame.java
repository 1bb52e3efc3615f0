package app.ui;

/** The state machine of {@link AnimatedScrollEffect#runScrollAnimation}: its locals across the frame wait and the animation. */
public final class ScrollAnimationFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public ScrollAnimator animator;
    public MutableValue layoutInfo;
    public float offset;
    /** The coroutine context it runs in (its frame clock is read from it). */
    public final CompositionRef context;

    public ScrollAnimationFrame(ContinuationBase completion) {
        super(completion);
        this.context = getTypeInfo();
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AnimatedScrollEffect.runScrollAnimation(null, 0.0f, null, this);
    }
}

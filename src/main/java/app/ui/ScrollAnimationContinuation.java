package app.ui;

/**
 * Saved state of a suspended AnimatedScrollEffect.runScrollAnimation call: its resume label,
 * target, animator, offset and the last result.
 */
public final class ScrollAnimationContinuation extends ContinuationImpl {

    public int label;
    public ScrollTarget target;
    public ScrollAnimator animator;
    public Object result;
    public float offset;

    public ScrollAnimationContinuation(ResultSink resultContinuation) {
        super(resultContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters
        // runScrollAnimation with this object.
        this.label |= Integer.MIN_VALUE;
        return AnimatedScrollEffect.runScrollAnimation(null, 0.0f, null, this);
    }
}

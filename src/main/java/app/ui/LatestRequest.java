package app.ui;

/** The animation an animatable's animateTo plays (Compose's TargetBasedAnimation): a {@link TargetAnimation}. */
public final class LatestRequest extends TargetAnimation {
    public LatestRequest(VectorSpec spec, LambdaPair converter, Object initialValue, Object targetValue, AnimationVector initialVelocity) {
        super(spec, converter, initialValue, targetValue, initialVelocity);
    }
}

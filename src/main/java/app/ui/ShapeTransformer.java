package app.ui;


public interface ShapeTransformer {
    AnimationVector applyResolved(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    AnimationVector applyWithTime(long j, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    boolean isValid();

    long measureDuration(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    default AnimationVector resolve(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3) {
        return applyResolved(measureDuration(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }
}

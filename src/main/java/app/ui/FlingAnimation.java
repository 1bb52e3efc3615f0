/*
 * Turns a scroll delta into a decayed fling delta, and cancels the fling when the delta points in
 * a direction the scroll state cannot move or when the controller reports itself disabled.
 */
package app.ui;

public final class FlingAnimation implements FloatTransform {
    public final DecayCurve decayCurve;
    public final FlingController startValue;

    public FlingAnimation(FlingController controller, DecayCurve decayCurve) {
        this.startValue = controller;
        this.decayCurve = decayCurve;
    }

    @Override
    public final float transform(float f) {
        float abs = Math.abs(f);
        FlingController controller = this.startValue;
        // A zero delta skips every check and never throws. For example, f = 3 with
        // canScrollForward() false throws, and so does any non-zero f while enabled returns false.
        if (abs != 0.0f && (f > 0.0f && !controller.scrollState.canScrollForward() || f < 0.0f && !controller.scrollState.canScrollBackward() || !((Boolean) controller.enabled.invoke()).booleanValue())) {
            throw new AnimationCancelledException(0, "The fling animation was cancelled");
        }
        // The delta goes through toOffset and reverseIfNeeded before decayCurve.dispatch, then
        // back through applyDirection and toFloat, so direction handling stays symmetric around
        // the decay.
        return controller.toFloat(controller.applyDirection(this.decayCurve.dispatch(2, controller.reverseIfNeeded(controller.toOffset(f)))));
    }
}

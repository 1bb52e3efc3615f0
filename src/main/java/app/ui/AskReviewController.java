package app.ui;

import kotlin.Unit;

/** Recomposes AnimationHelper.updateAnimation with the arguments it last had. */
public final class AskReviewController implements TwoArgFunction {
    public final AnimatedFloat transition;
    public final TransitionState state;
    public final Object initialValue;
    public final Object targetValue;
    public final TransitionSpec2 spec;
    public final int changed;
    public final int kind;

    public AskReviewController(AnimatedFloat transition, TransitionState state, Object initialValue, Object targetValue, TransitionSpec2 spec, int changed, int kind) {
        this.transition = transition;
        this.state = state;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        AnimationHelper.updateAnimation(this.transition, this.state, this.initialValue, this.targetValue, this.spec, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

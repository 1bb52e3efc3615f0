package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The disposable effects of a transition's child animations: kind 21 removes a deferred animation's
 * running animation when it leaves; kind 22 adds the animation now and removes it when it leaves.
 */
public final class ClickAction implements Function1 {
    public final AnimatedFloat transition;
    public final int kind;
    public final Object animation;

    public ClickAction(AnimatedFloat transition, int kind, Object animation) {
        this.transition = transition;
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object scope) {
        AnimatedFloat transition = this.transition;
        if (this.kind == 21) {
            SelectorCache deferred = (SelectorCache) this.animation;
            return (Disposable2) () -> {
                DerivedStateValue value = (DerivedStateValue) deferred.animationState.getValue();
                if (value != null) {
                    transition.animations.remove(value.animation);
                }
            };
        }
        Object animation = this.animation;
        transition.animations.add(animation);
        return (Disposable2) () -> transition.animations.remove(animation);
    }
}

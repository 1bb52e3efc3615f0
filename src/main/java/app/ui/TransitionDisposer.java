package app.ui;

import kotlin.jvm.functions.Function1;

/** The disposable effect of a remembered transition: when it leaves the composition it stops seeking. */
public final class TransitionDisposer extends LambdaBase implements Function1 {
    public final AnimatedFloat transition;
    public final int kind;

    public TransitionDisposer(AnimatedFloat transition, int kind) {
        super(1);
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object disposableScope) {
        AnimatedFloat transition = this.transition;
        return (kotlinx.coroutines.DisposableHandle) () -> transition.isSeeking = false;
    }
}

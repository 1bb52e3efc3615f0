package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * The details section's enter effect (keyed on its reveal origin): once an origin is set, the reveal
 * from it ({@link #progress}, which the section's ripple draws) runs to 1 as the result's does in
 * {@link AnimationJob}; then the cover is gone ({@link #visibleState} false).
 */
public final class VisibilityCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final StateStore progress;
    public final MutableValue originState;
    public final MutableValue visibleState;

    public VisibilityCoroutine(StateStore progress, MutableValue originState, MutableValue visibleState, ResultSink completion) {
        super(2, completion);
        this.progress = progress;
        this.originState = originState;
        this.visibleState = visibleState;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new VisibilityCoroutine(progress, originState, visibleState, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((VisibilityCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ComposeSupport.throwIfError(result);
            if (originState.getValue() == null) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            TweenSpec tween = BandBuilder.createTween(520, 0, MotionDefaults.STANDARD, 2);
            if (StateStore.launchLatest(progress, Float.valueOf(1.0f), tween, null, null, this, 12) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else if (this.label == 1) {
            ComposeSupport.throwIfError(result);
        } else {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

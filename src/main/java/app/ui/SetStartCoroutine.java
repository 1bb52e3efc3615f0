package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Animates an icon slot's size (startOffset) to {@link #target} with the animation's default spec;
 * {@link SetEndCoroutine} runs the same body on the slot's endOffset.
 */
public class SetStartCoroutine extends ArityLambda implements TwoArgFunction {
    public final IconSlot slot;
    public final float target;
    public int label;

    public SetStartCoroutine(IconSlot slot, float target, ResultSink completion) {
        super(2, completion);
        this.slot = slot;
        this.target = target;
    }

    /** The animation this coroutine drives, read when it runs. */
    StateStore animation() {
        return this.slot.startOffset;
    }

    @Override
    public ResultSink create(ResultSink completion, Object scope) {
        return new SetStartCoroutine(this.slot, this.target, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SetStartCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                StateStore animation = animation();
                if (animation == null) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (StateStore.launchLatest$default(animation, Float.valueOf(this.target), null, null, null, this, 14) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The effect a surface's elevation runs per target level (Material's animateElevation): a disabled
 * surface jumps to the level, an enabled one animates there; the interaction that asked for it is
 * remembered as the last one.
 */
public final class ColorAnimEffect extends ArityLambda implements TwoArgFunction {
    public final StateStore animatable;
    public final float target;
    public final boolean enabled;
    public final Event interaction;
    public final MutableValue lastInteraction;
    public int label;

    public ColorAnimEffect(StateStore animatable, float target, boolean enabled, Event interaction, MutableValue lastInteraction, Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.enabled = enabled;
        this.interaction = interaction;
        this.lastInteraction = lastInteraction;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ColorAnimEffect(this.animatable, this.target, this.enabled, this.interaction, this.lastInteraction, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ColorAnimEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                Dp level = new Dp(this.target);
                if (Preconditions.areEqual(this.animatable.valueState.getValue(), level)) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object step = this.enabled
                        ? StateStore.launchLatest(this.animatable, level, null, null, null, this, 14)
                        : this.animatable.snapTo(this, level);
                if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.lastInteraction.setValue(this.interaction);
        return Unit.INSTANCE;
    }
}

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
        Dp level = new Dp(target);
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            if (Preconditions.areEqual(animatable.valueState.getValue(), level)) {
                return Unit.INSTANCE;
            }
        }
        Object step = singleCall(label, result, () -> {
            label = 1;
            return enabled ? StateStore.launchLatest(animatable, level, null, null, null, this, 14) : animatable.snapTo(this, level);
        });
        if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return step;
        }
        lastInteraction.setValue(interaction);
        return Unit.INSTANCE;
    }
}

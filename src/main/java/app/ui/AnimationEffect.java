package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * The effect behind animateValueAsState (AnimateFloatKt.animateValue): it takes each target the
 * composition sends on {@link #channel} (the newest when several wait) and animates the value
 * ({@link #animatable}) to it with the current spec, in a child coroutine so a newer target takes
 * over; the finished listener, if any, gets the value the animation ended at. A child run
 * ({@link #target} set) does one animation.
 */
public final class AnimationEffect extends ArityLambda implements TwoArgFunction {
    public final Channel channel;
    public final StateStore animatable;
    public final StateValue2 specState;
    public final StateValue2 listenerState;
    /** The target of a child run; {@link #NONE} for the receiving loop. */
    public final Object target;
    public ContextProvider scope;
    public int label;

    private static final Object NONE = new Object();

    public AnimationEffect(Channel channel, StateStore animatable, StateValue2 specState, StateValue2 listenerState, Continuation completion) {
        this(channel, animatable, specState, listenerState, NONE, completion);
    }

    private AnimationEffect(Channel channel, StateStore animatable, StateValue2 specState, StateValue2 listenerState, Object target, Continuation completion) {
        super(2, completion);
        this.channel = channel;
        this.animatable = animatable;
        this.specState = specState;
        this.listenerState = listenerState;
        this.target = target;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        AnimationEffect effect = new AnimationEffect(channel, animatable, specState, listenerState, target, completion);
        effect.scope = (ContextProvider) scope;
        return effect;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((AnimationEffect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return target == NONE ? receiveLoop(result) : animateOnce(result);
    }

    private Object receiveLoop(Object result) {
        Tracker targets = (Tracker) channel;
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
        }
        while (true) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result);
                Object next = result;
                Object newer = targets.tryReceive();
                if (newer != Tracker.FAILED && !(newer instanceof ClosedResult)) {
                    next = newer;
                }
                CoroutineBuilders.launch(scope, null, new AnimationEffect(channel, animatable, specState, listenerState, next, null), 3);
            }
            label = 1;
            result = targets.receive(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }

    private Object animateOnce(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            if (Preconditions.areEqual(target, animatable.valueState.getValue())) {
                return Unit.INSTANCE;
            }
            label = 1;
            result = StateStore.launchLatest(animatable, target, (VectorSpec) specState.getValue(), null, null, this, 12);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        Function1 listener = (Function1) listenerState.getValue();
        if (listener != null) {
            listener.invoke(animatable.getValue());
        }
        return Unit.INSTANCE;
    }
}

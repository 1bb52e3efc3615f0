package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The gesture loop of {@link PointerHandler} and of the item picker's {@link SelectionHandler} (kind 0), whose body is
 * lost: it takes the area's pointer events and acts on none. (The roles its fields are named for don't fit what the
 * picker hands it, its selected index, open flag, item sizes and select callback: dispatched by those names, a drag
 * set the picker's animated position to a velocity and its release called the select callback with a Float.)
 */
public final class PointerGestureLoop extends ArityLambda implements TwoArgFunction {
    public final FlowScope pointerScope;
    public final FlowSource gestureState;
    public final MutableValue onDown;
    public final MutableValue onMove;
    public final MutableValue onUp;
    public final MutableValue onCancel;
    public final AnimatableFloat velocity;
    public final MutableValue onScroll;
    public final MutableValue onFling;
    public final List keys;
    public final MutableValue onDrag;
    public final AnimationSpec config;
    public final MutableValue onTap;
    public Object receiver;
    public int label;

    public PointerGestureLoop(FlowScope pointerScope, FlowSource gestureState, MutableValue onDown, MutableValue onMove, MutableValue onUp, MutableValue onCancel, AnimatableFloat velocity, MutableValue onScroll, MutableValue onFling, List keys, MutableValue onDrag, AnimationSpec config, MutableValue onTap, Continuation completion) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.gestureState = gestureState;
        this.onDown = onDown;
        this.onMove = onMove;
        this.onUp = onUp;
        this.onCancel = onCancel;
        this.velocity = velocity;
        this.onScroll = onScroll;
        this.onFling = onFling;
        this.keys = keys;
        this.onDrag = onDrag;
        this.config = config;
        this.onTap = onTap;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PointerGestureLoop copy = new PointerGestureLoop(pointerScope, gestureState, onDown, onMove, onUp, onCancel, velocity, onScroll, onFling, keys, onDrag, config, onTap, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerGestureLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        while (true) {
            label = 1;
            result = ((PointerScope) (Object) pointerScope).awaitEvent(EventPass.Main, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }
}

package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * An item picker's selection handlers: kind 0 handles the picker's pointer input (the same gesture
 * loop as {@link PointerHandler}, run by {@link PointerHandler3}); kind 2 is the accessibility
 * action that selects the item at {@link #position} and sets the picker's open flag false.
 */
public final class SelectionHandler implements PointerInputEventHandler, ValueProvider4 {
    public final int kind;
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
    public final Object config;
    public final MutableValue onTap;
    public final int position;
    public final Function1 onSelect;
    public final Function1 onTrigger;

    public SelectionHandler(FlowSource gestureState, MutableValue onDown, MutableValue onMove, MutableValue onUp,
            MutableValue onCancel, AnimatableFloat velocity, MutableValue onScroll, MutableValue onFling, List keys,
            MutableValue onDrag, Object config, MutableValue onTap) {
        this.kind = 0;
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
        this.position = 0;
        this.onSelect = null;
        this.onTrigger = null;
    }

    public SelectionHandler(int position, Function1 onSelect, Function1 onTrigger, AnimatableFloat velocity, int kind) {
        this.kind = kind;
        this.position = position;
        this.onSelect = onSelect;
        this.onTrigger = onTrigger;
        this.velocity = velocity;
        this.gestureState = null;
        this.onDown = null;
        this.onMove = null;
        this.onUp = null;
        this.onCancel = null;
        this.onScroll = null;
        this.onFling = null;
        this.keys = null;
        this.onDrag = null;
        this.config = null;
        this.onTap = null;
    }

    @Override
    public final Object invoke(FlowScope scope, ResultSink continuation) {
        PointerHandler3 loop = new PointerHandler3(scope, this.gestureState, this.onDown, this.onMove, this.onUp, this.onCancel,
                this.velocity, this.onScroll, this.onFling, this.keys, this.onDrag, (AnimationSpec) this.config, this.onTap, null);
        Object outcome = CoroutineBuilders.coroutineScope(loop, continuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        Integer index = this.position;
        // SemanticsLambda hands drawItems' flag setter as onSelect and its select callback as onTrigger
        this.onTrigger.invoke(index);
        this.onSelect.invoke(Boolean.FALSE);
        return Boolean.TRUE;
    }
}

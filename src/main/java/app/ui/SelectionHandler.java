package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An item picker's selection handlers: kind 0 handles the picker's pointer input (the same handler
 * as {@link PointerHandler}, which it hands on to: the gesture loop of {@link PointerGestureLoop}); kind 2
 * is the accessibility action that selects the item at {@link #position} and sets the picker's open
 * flag false.
 */
public final class SelectionHandler implements PointerInputEventHandler, ValueProvider4 {
    public final int kind;
    public final PointerHandler pointerInput;
    public final AnimatableFloat velocity;
    public final int position;
    public final Function1 onSelect;
    public final Function1 onTrigger;

    public SelectionHandler(FlowSource gestureState, MutableValue onDown, MutableValue onMove, MutableValue onUp,
            MutableValue onCancel, AnimatableFloat velocity, MutableValue onScroll, MutableValue onFling, List keys,
            MutableValue onDrag, AnimationSpec config, MutableValue onTap) {
        this.kind = 0;
        this.pointerInput = new PointerHandler(gestureState, onDown, onMove, onUp, onCancel, velocity, onScroll, onFling,
                keys, onDrag, config, onTap);
        this.velocity = velocity;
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
        this.pointerInput = null;
    }

    @Override
    public final Object invoke(FlowScope scope, ResultSink continuation) {
        return this.pointerInput.invoke(scope, continuation);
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

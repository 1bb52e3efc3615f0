/*
 * Pointer input handler that keeps a gesture state source, a velocity value, a key list, an
 * animation spec and eight callback holders. On each invocation it starts a new PointerGestureLoop
 * with all of them inside a coroutine scope. The holders are MutableValue references passed along
 * as they are, so the loop works with the same holders the caller can update.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class PointerHandler implements PointerInputEventHandler {
    public final AnimationSpec config;
    public final FlowSource gestureState;
    public final List keys;
    public final MutableValue onCancel;
    public final MutableValue onDown;
    public final MutableValue onDrag;
    public final MutableValue onFling;
    public final MutableValue onMove;
    public final MutableValue onScroll;
    public final MutableValue onTap;
    public final MutableValue onUp;
    public final AnimatableFloat velocity;

    /**
     * The parameters do not follow field order: the first four holders are onDown, onMove, onUp
     * and onCancel, then velocity, onScroll, onFling, keys, onDrag, config and onTap.
     */
    public PointerHandler(FlowSource flowSource, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, AnimatableFloat animatableFloat, MutableValue mutableValue5, MutableValue mutableValue6, List list, MutableValue mutableValue7, AnimationSpec animationSpec, MutableValue mutableValue8) {
        this.gestureState = flowSource;
        this.onDown = mutableValue;
        this.onMove = mutableValue2;
        this.onUp = mutableValue3;
        this.onCancel = mutableValue4;
        this.velocity = animatableFloat;
        this.onScroll = mutableValue5;
        this.onFling = mutableValue6;
        this.keys = list;
        this.onDrag = mutableValue7;
        this.config = animationSpec;
        this.onTap = mutableValue8;
    }

    @Override
    public final Object invoke(FlowScope flowScope, ResultSink vgVar) {
        MutableValue mutableValue = this.onTap;
        MutableValue mutableValue2 = this.onDown;
        MutableValue mutableValue3 = this.onMove;
        MutableValue mutableValue4 = this.onCancel;
        MutableValue mutableValue5 = this.onScroll;
        MutableValue mutableValue6 = this.onFling;
        MutableValue mutableValue7 = this.onDrag;
        AnimationSpec animationSpec = this.config;
        FlowSource flowSource = this.gestureState;
        MutableValue mutableValue8 = this.onUp;
        AnimatableFloat animatableFloat = this.velocity;
        List list = this.keys;
        // Arguments are positional and eight share the MutableValue type, so swapping two still
        // compiles but wires the wrong callback.
        PointerGestureLoop pointerHandler3 = new PointerGestureLoop(flowScope, flowSource, mutableValue2, mutableValue3, mutableValue8, mutableValue4, animatableFloat, mutableValue5, mutableValue6, list, mutableValue7, animationSpec, mutableValue, null);
        Object objLaunchSuspending = CoroutineBuilders.coroutineScope(pointerHandler3, vgVar);
        // Suspension is reported to the caller as it is; otherwise the call completes with Unit.
        return objLaunchSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? objLaunchSuspending : Unit.INSTANCE;
    }
}

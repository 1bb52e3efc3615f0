/*
 * Implements a scroll spec that maps a velocity through the wrapped function, runs a
 * DragScrollBlock inside coroutineScope when asked to animate, and reports whether it is finished
 * from the pressed state. Its pressed, dragged and hovered states all start false.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DragGestureHandler implements ScrollSpec {
    public final LambdaBase function;
    public final DragDispatcher dispatcher;
    public final DragHistory history = new DragHistory();
    public final BooleanState pressed;
    public final BooleanState dragged;
    public final BooleanState hovered;

    public DragGestureHandler(Function1 nq) {
        // The function must be a LambdaBase; any other Function1 fails here with
        // ClassCastException.
        this.function = (LambdaBase)nq;
        this.dispatcher = new DragDispatcher(this);
        Boolean bool = Boolean.FALSE;
        this.pressed = StateFactory.mutableStateOf(bool);
        this.dragged = StateFactory.mutableStateOf(bool);
        this.hovered = StateFactory.mutableStateOf(bool);
    }

    @Override
    public final float transform(float velocity) {
        // The float is boxed on the way in, and the function's result must be a Number, or the
        // cast throws.
        return ((Number) ((Function1) this.function).invoke(velocity)).floatValue();
    }

    @Override
    public final Object animate(InputMode inputMode, TwoArgFunction twoArgFunction, ContinuationImpl ownedNode) {
        Object obj2 = CoroutineBuilders.coroutineScope(new DragScrollBlock(this, inputMode, twoArgFunction, null), ownedNode);
        // The suspension marker passes through so the caller suspends; a finished scope yields
        // Unit.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
    }

    @Override
    public final boolean isFinished() {
        // The result is whatever the pressed state holds, so it reads false until something sets
        // pressed to true.
        return ((Boolean) this.pressed.getValue()).booleanValue();
    }
}

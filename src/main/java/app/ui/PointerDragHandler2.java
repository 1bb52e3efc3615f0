/*
 * Handles pointer input for a drag. It bundles the captured coroutine scope, pending value and
 * pointer state into a DragScope. It then runs a DragLoop over the pointer scope inside
 * coroutineScope, together with a ScopeLambda over handlerState and a GestureScope.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler2 implements PointerInputEventHandler {
    public final ContextProvider scope;
    public final MutableValue pending;
    public final DragPointerState pointerState;
    public final MutableValue handlerState;

    public PointerDragHandler2(ContextProvider coroutineScope, MutableValue mutableState2, DragPointerState shapes2, MutableValue mutableState22) {
        scope = coroutineScope;
        pending = mutableState2;
        pointerState = shapes2;
        handlerState = mutableState22;
    }

    @Override
    public final Object invoke(FlowScope pointerScope, ResultSink continuation) {
        DragScope dragScope = new DragScope(this.scope, this.pending, this.pointerState, null);
        ScopeLambda scopeLambda = new ScopeLambda(this.handlerState, 5);
        LambdaBase defaultLambda = DispatchHelper.DEFAULT;
        GestureScope gestureScope = new GestureScope(pointerScope);
        // coroutineScope returns only after the loop and its children finish, or returns the
        // suspended marker.
        Object object3 = CoroutineBuilders.coroutineScope(new DragLoop(pointerScope, dragScope, scopeLambda, gestureScope, null), continuation);
        Object object4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any real result is mapped to Unit, while the suspended marker is returned as is so the
        // caller is resumed later.
        if (object3 != object4) {
            object3 = Unit.INSTANCE;
        }
        if (object3 == object4) {
            return object3;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Pointer-input handler that runs one detector on the given scope, chosen by kind. Kind 0 runs
 * DelayHelper.awaitGestures with an ActionHandler, and any other kind runs TimeHelper.detectDrag
 * with a DispatchLambda. Both callbacks receive the same IntHolder and two MutableValues, so the
 * gesture code reads and writes state the handler only passes along. When a detector returns
 * COROUTINE_SUSPENDED, that marker is handed back unchanged so the caller suspends. Any other
 * result is replaced by Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final MutableValue stateA;
    public final MutableValue stateB;
    public final IntHolder modifier;

    public PointerHandler2(IntHolder intHolder, MutableValue mutableValue, MutableValue mutableValue2, int i) {
        this.kind = i;
        this.modifier = intHolder;
        this.stateA = mutableValue;
        this.stateB = mutableValue2;
    }

    @Override
    public final Object invoke(FlowScope flowScope, ResultSink resultSink) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 0:
                MutableValue mutableValue = this.stateA;
                MutableValue mutableValue2 = this.stateB;
                IntHolder intHolder = this.modifier;
                Object gestureResult = DelayHelper.awaitGestures(flowScope, null, new ActionHandler(flowScope, intHolder, mutableValue, mutableValue2, 4), resultSink, 7);
                return gestureResult == coroutineSingletons ? gestureResult : unit;
            default:
                MutableValue mutableValue3 = this.stateA;
                MutableValue mutableValue4 = this.stateB;
                IntHolder intHolder2 = this.modifier;
                DispatchLambda dispatchLambda = new DispatchLambda(flowScope, intHolder2, mutableValue3, mutableValue4);
                // Start, end and cancel use shared default handlers; only the per-drag callback
                // carries this handler's state.
                Object dragResult = TimeHelper.detectDrag(flowScope, DefaultKeys.onStart, DefaultLocal.onEnd, DefaultLocal.onCancel, dispatchLambda, resultSink);
                return dragResult == coroutineSingletons ? dragResult : unit;
        }
    }
}

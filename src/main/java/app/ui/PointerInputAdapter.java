package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputAdapter implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputAdapter(DecayStateHolder first, GestureCallbacks second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public PointerInputAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(FlowScope flowScope, ResultSink resultSink) {
        switch (this.kind) {
            case 0:
                Object scopeResult = CoroutineBuilders.coroutineScope(new SelectionGesture(flowScope, (GestureCallbacks) this.second, (SelectionState) this.first, null), resultSink);
                return scopeResult == CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : Unit.INSTANCE;
            case 1:
                ValueRef ref = new ValueRef(0);
                ref.value = NodeAccess.nodeOf((PointerInputNode) flowScope).configuration;
                Object dragResult = BandsScreen.runSuspended(flowScope, new DecayGestureBlock((DecayStateHolder) this.first, ref, (GestureCallbacks) this.second, null), resultSink);
                return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
            default:
                Object stateResult = BandsScreen.runSuspended(flowScope, new StateGestureBlock((MutableValue) this.second, (MutableValue) this.first, null), resultSink);
                return stateResult == CoroutineSingletons.COROUTINE_SUSPENDED ? stateResult : Unit.INSTANCE;
        }
    }
}

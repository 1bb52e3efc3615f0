package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Hands every pointer event of a drag area to the drag handler, in the drag and gesture scopes it was given. */
public final class DragLoop extends ArityLambda implements TwoArgFunction {
    public final FlowScope pointerScope;
    public final DragScope dragScope;
    public final ScopeLambda handler;
    public final GestureScope gestureScope;
    public FlowScope receiver;
    public int label;

    public DragLoop(FlowScope pointerScope, DragScope dragScope, ScopeLambda handler, GestureScope gestureScope, Continuation completion) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.dragScope = dragScope;
        this.handler = handler;
        this.gestureScope = gestureScope;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        DragLoop copy = new DragLoop(pointerScope, dragScope, handler, gestureScope, completion);
        copy.receiver = (FlowScope) value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((DragLoop) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        FlowScope events = eventScope();
        while (true) {
            if (label == 1) {
                handle((PointerEvent) result);
            }
            label = 1;
            result = ((PointerScope) (Object) events).awaitEvent(EventPass.Main, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
    }

    private FlowScope eventScope() {
        return pointerScope;
    }

    private void handle(PointerEvent event) {
        ((kotlin.jvm.functions.Function1) (Object) handler).invoke(event);
    }
}

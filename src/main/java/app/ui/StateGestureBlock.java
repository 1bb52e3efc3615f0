package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Tracks whether a pointer is down on its area, and where it went down. */
public final class StateGestureBlock extends ArityLambda implements TwoArgFunction {
    public final MutableValue position;
    public final MutableValue pressed;
    public FlowScope receiver;
    public int label;

    public StateGestureBlock(MutableValue position, MutableValue pressed, Continuation completion) {
        super(2, completion);
        this.position = position;
        this.pressed = pressed;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        StateGestureBlock copy = new StateGestureBlock(position, pressed, completion);
        copy.receiver = (FlowScope) value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((StateGestureBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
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
        return receiver;
    }

    private void handle(PointerEvent event) {
        List changes = event.changes;
        boolean anyPressed = false;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (change.pressed) {
                if (!anyPressed && !change.previousPressed) {
                    position.setValue(new Offset(change.position));
                }
                anyPressed = true;
            }
        }
        pressed.setValue(Boolean.valueOf(anyPressed));
    }
}

package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Takes every pointer event on its area for itself, so nothing under it is pressed or scrolled. */
public final class PointerBlocker extends ArityLambda implements TwoArgFunction {
    public final int kind;
    public FlowScope scope;
    public int label;

    public PointerBlocker(int kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        PointerBlocker copy = new PointerBlocker(kind, completion);
        copy.scope = (FlowScope) value;
        return copy;
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((PointerBlocker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label != 0 && label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ComposeSupport.throwIfError(result);
        if (label == 1) {
            consumeAll((PointerEvent) result);
        }
        while (true) {
            label = 1;
            Object event = ((PointerScope) (Object) scope).awaitEvent(EventPass.Initial, this);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            consumeAll((PointerEvent) event);
        }
    }

    private static void consumeAll(PointerEvent event) {
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            ((PointerInputChange) changes.get(i)).consume();
        }
    }
}

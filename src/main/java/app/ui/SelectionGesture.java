package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coroutine block of a text's selection gestures (Compose's {@code selectionGestureInput}) as
 * {@link PointerInputAdapter} kind 0 starts it over the pointer scope, with the drag observer and the
 * selection. Nothing in the app builds that kind and its gesture loop is not in the code, so the
 * block holds what it is given and ends.
 */
public final class SelectionGesture extends ArityLambda implements TwoArgFunction {
    public final FlowScope scope;
    public final GestureCallbacks callbacks;
    public final SelectionState state;

    public SelectionGesture(FlowScope scope, GestureCallbacks callbacks, SelectionState state, Continuation completion) {
        super(2, completion);
        this.scope = scope;
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SelectionGesture(this.scope, this.callbacks, this.state, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SelectionGesture) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        return Unit.INSTANCE;
    }
}

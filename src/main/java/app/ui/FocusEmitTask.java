package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Emits a focus interaction from a node's scope, then drops the handle that would have emitted it on cancellation. */
public final class FocusEmitTask extends ArityLambda implements TwoArgFunction {
    public final InteractionSink interactionSource;
    public final Event interaction;
    public final Disposable2 cancellationHandle;
    public Object receiver;
    public int label;

    public FocusEmitTask(InteractionSink interactionSource, Event interaction, Disposable2 cancellationHandle, Continuation completion) {
        super(2, completion);
        this.interactionSource = interactionSource;
        this.interaction = interaction;
        this.cancellationHandle = cancellationHandle;
    }

    private Object emit() {
        interactionSource.emit(interaction);
        if (cancellationHandle != null) {
            cancellationHandle.dispose();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        FocusEmitTask copy = new FocusEmitTask(interactionSource, interaction, cancellationHandle, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        return ((FocusEmitTask) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return singleCall(label, result, () -> {
            label = 1;
            return emit();
        });
    }
}

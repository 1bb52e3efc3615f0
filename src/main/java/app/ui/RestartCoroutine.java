package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the presses of a switch thumb's interaction source: the thumb is pressed while a press
 * is down ({@link IconSlot#isStart}), and measures again when that changes.
 */
public final class RestartCoroutine extends ArityLambda implements TwoArgFunction, FlowCollector {
    public final IconSlot slot;
    public int label;
    int pressCount;

    public RestartCoroutine(IconSlot slot, ResultSink completion) {
        super(2, completion);
        this.slot = slot;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new RestartCoroutine(this.slot, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((RestartCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        if (this.label == 0) {
            this.label = 1;
            Object collected = this.slot.animation.getInteractions().collect(this, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object interaction, Continuation continuation) {
        if (interaction instanceof PressEvent) {
            pressCount++;
        } else if (interaction instanceof ReleaseEvent || interaction instanceof CancelEvent) {
            pressCount--;
        }
        boolean pressed = pressCount > 0;
        if (slot.isStart != pressed) {
            slot.isStart = pressed;
            slot.node.layoutNode.requestRemeasure();
        }
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The end (kind 21) or cancel (kind 22) of a drag on a stepped slider: the finished callback held in
 * {@link #state} runs, if the slider was given one (Compose's onValueChangeFinished).
 */
public final class StateLambda implements ValueProvider4 {
    public final MutableValue state;
    public final int kind;

    public StateLambda(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Function0 onFinished = (Function0) this.state.getValue();
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}

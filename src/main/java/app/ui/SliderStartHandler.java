package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A slider moved: the live value is kept and the slider marked as being dragged. */
public final class SliderStartHandler extends LambdaBase implements Function1 {
    public final MutableValue valueState;
    public final MutableValue draggingState;
    public final int kind;

    public SliderStartHandler(MutableValue valueState, MutableValue draggingState, int kind) {
        super(1);
        this.valueState = valueState;
        this.draggingState = draggingState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.valueState.setValue(value);
        this.draggingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;

/** A slider was let go: the live value becomes the saved one. */
public final class SliderEndHandler extends LambdaBase implements ValueProvider4 {
    public final MutableValue savedState;
    public final MutableValue valueState;
    public final int kind;

    public SliderEndHandler(MutableValue savedState, MutableValue valueState, int kind) {
        super(0);
        this.savedState = savedState;
        this.valueState = valueState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.savedState.setValue(this.valueState.getValue());
        return Unit.INSTANCE;
    }
}

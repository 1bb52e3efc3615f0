package app.ui;

import kotlin.Unit;

/** A reverb slider was let go: the current config becomes the saved one. */
public final class SliderCommit extends LambdaBase implements ValueProvider4 {
    public final MutableValue savedState;
    public final MutableValue configState;
    public final int kind;

    public SliderCommit(MutableValue savedState, MutableValue configState, int kind) {
        super(0);
        this.savedState = savedState;
        this.configState = configState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.savedState.setValue(this.configState.getValue());
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;

/** A reverb slider was let go: the latest commit callback ({@link #savedState}'s value) takes the latest config, as {@link ReverbSliderCommit}. */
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
        return new ReverbSliderCommit(this.savedState, this.configState, this.kind).invoke();
    }
}

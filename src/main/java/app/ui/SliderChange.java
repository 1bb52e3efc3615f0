package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider moved. On the reverb panel (kinds 20..23) the latest config with the new decay time (ms) or room,
 * reflections or reverb level (dB, kept in millibels) goes to the latest change callback: the first commit's setter for
 * these kinds ({@link ValueChangeCallback}'s second piece), under this name; on the tuner
 * (kinds 1, 2) the controller takes the value of its first or second parameter.
 */
public final class SliderChange extends LambdaBase implements Function1 {
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final PlaybackController controller;
    public final int kind;

    public SliderChange(MutableValue pendingState, MutableValue configState, int kind) {
        super(1);
        this.pendingState = pendingState;
        this.configState = configState;
        this.controller = null;
        this.kind = kind;
    }

    public SliderChange(PlaybackController controller, int kind) {
        super(1);
        this.pendingState = null;
        this.configState = null;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        if (this.controller != null) {
            this.controller.setTunerValue(this.kind, v);
            return Unit.INSTANCE;
        }
        return new ValueChangeCallback(this.pendingState, this.configState, this.kind).invoke(value);
    }
}

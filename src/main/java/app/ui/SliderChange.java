package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider moved. On the reverb panel (kinds 20..23) the latest config with the new decay time (ms) or room,
 * reflections or reverb level (dB, kept in millibels) goes to the latest change callback; on the tuner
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
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.configState.getValue();
        short millibels = (short) Math.round(v * 100.0f);
        EnvironmentalReverbConfig next;
        switch (this.kind) {
            case 20:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, Math.round(v), (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~32);
                break;
            case 21:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, millibels, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~8);
                break;
            case 22:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, millibels, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~128);
                break;
            default:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, millibels, 0, (short) 0, (short) 0, 0x1FFF & ~512);
                break;
        }
        ((Function1) this.pendingState.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}

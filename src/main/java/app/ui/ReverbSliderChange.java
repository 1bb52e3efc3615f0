package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the reverb's detail panel ({@link RepairReportView}) moved: the latest config
 * ({@link #config}'s value) takes the slider's value in the field {@link #kind} names and goes to the
 * latest change callback ({@link #onChange}'s value). Kinds: 24 decay HF ratio (the slider shows
 * 1/1000), 25 room HF level (dB, kept in millibels), 26 reflections delay (ms), 27 reverb delay (ms),
 * 28 diffusion and 29 density (the slider shows per cent, kept in per mille).
 */
public final class ReverbSliderChange implements Function1 {
    public final StateValue2 onChange;
    public final StateValue2 config;
    public final int kind;

    public ReverbSliderChange(StateValue2 onChange, StateValue2 config, int kind) {
        this.onChange = onChange;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.config.getValue();
        EnvironmentalReverbConfig next;
        switch (this.kind) {
            case 24:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) Math.round(v * 1000.0f), (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~64);
                break;
            case 25:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) Math.round(v * 100.0f), 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~16);
                break;
            case 26:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, Math.round(v), (short) 0, 0, (short) 0, (short) 0, 0x1FFF & ~256);
                break;
            case 27:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, Math.round(v), (short) 0, (short) 0, 0x1FFF & ~1024);
                break;
            case 28:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) Math.round(v * 10.0f), (short) 0, 0x1FFF & ~2048);
                break;
            default:
                next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) Math.round(v * 10.0f), 0x1FFF & ~4096);
                break;
        }
        ((Function1) this.onChange.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A slider of the reverb's detail panel ({@link RepairReportView}) moved: the latest config
 * ({@link #config}'s value) takes the slider's value in the field {@link #kind} names and goes to the
 * latest change callback ({@link #onChange}'s value). Kinds: 24 decay HF ratio (the slider shows
 * 1/1000), 25 room HF level (dB, kept in millibels), 26 reflections delay (ms), 27 reverb delay (ms),
 * 28 diffusion and 29 density (the slider shows per cent, kept in per mille): the first commit's setter for these kinds
 * ({@link ValueChangeCallback}'s second piece), under this name.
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
        return new ValueChangeCallback((MutableValue) this.onChange, (MutableValue) this.config, this.kind).invoke(value);
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reverb card's switch ({@link FilterChipContent}, kind 15): the latest config ({@link #second}'s value), on or off
 * as the switch now stands, goes to the latest change callback ({@link #first}'s value), then to the latest commit
 * callback ({@link #third}'s value).
 */
public final class ClickLambda implements Function1, ValueCallback {
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;
    public final int kind;

    public ClickLambda(MutableValue first, MutableValue second, MutableValue third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy((EnvironmentalReverbConfig) this.second.getValue(), (Boolean) checked, false, 0,
                (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFE);
        ((Function1) this.first.getValue()).invoke(next);
        ((Function1) this.third.getValue()).invoke(next);
        return Unit.INSTANCE;
    }

    /** The switch's change as UiComponents.SettingsRow hands it on (onCheckedChange). */
    @Override
    public final Object invoke(Object checked, ResultSink continuation) {
        return invoke(checked);
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings switch's change (kind 15): the new checked value goes to the first state; while it is
 * off the other two states are cleared.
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
        boolean on = (Boolean) checked;
        this.first.setValue(on);
        if (!on) {
            this.second.setValue(null);
            this.third.setValue(null);
        }
        return Unit.INSTANCE;
    }

    /** The switch's change as UiComponents.SettingsRow hands it on (onCheckedChange). */
    @Override
    public final Object invoke(Object checked, ResultSink continuation) {
        return invoke(checked);
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reverb panel's switch ({@link IrFilePanel}): the latest config ({@link #configState}'s value) with auto-follow as the switch
 * now stands goes to the latest change callback ({@link #pendingState}'s value), then to the latest commit callback
 * ({@link #savedState}'s value).
 */
public final class StateToggleAction extends LambdaBase implements Function1 {
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final MutableValue savedState;
    public final int kind;

    public StateToggleAction(MutableValue pendingState, MutableValue configState, MutableValue savedState, int kind) {
        super(1);
        this.pendingState = pendingState;
        this.configState = configState;
        this.savedState = savedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.configState.getValue();
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, false, ((Boolean) value).booleanValue(), 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFD);
        ((Function1) this.pendingState.getValue()).invoke(next);
        ((Function1) this.savedState.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}

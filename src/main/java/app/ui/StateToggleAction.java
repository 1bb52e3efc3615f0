package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Turns the reverb on or off: the config and the saved config take the new switch state. */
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
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, ((Boolean) value).booleanValue(), false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFE);
        this.configState.setValue(next);
        this.pendingState.setValue(next);
        this.savedState.setValue(next);
        return Unit.INSTANCE;
    }
}

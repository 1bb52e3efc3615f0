package app.ui;

import kotlin.Unit;

/** The "on" chip: turns the reverb on and saves it. */
public final class EnableChipAction extends LambdaBase implements ValueProvider4 {
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final MutableValue savedState;
    public final int kind;

    public EnableChipAction(MutableValue pendingState, MutableValue configState, MutableValue savedState, int kind) {
        super(0);
        this.pendingState = pendingState;
        this.configState = configState;
        this.savedState = savedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.configState.getValue();
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, true, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFE);
        this.configState.setValue(next);
        this.pendingState.setValue(next);
        this.savedState.setValue(next);
        return Unit.INSTANCE;
    }
}

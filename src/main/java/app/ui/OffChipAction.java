package app.ui;

import kotlin.Unit;

/** The "off" chip: turns the reverb off and saves it. */
public final class OffChipAction extends LambdaBase implements ValueProvider4 {
    public final Object presetHandler;
    public final boolean chinese;
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final MutableValue savedState;

    public OffChipAction(Object presetHandler, boolean chinese, MutableValue pendingState, MutableValue configState, MutableValue savedState) {
        super(0);
        this.presetHandler = presetHandler;
        this.chinese = chinese;
        this.pendingState = pendingState;
        this.configState = configState;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        EnvironmentalReverbConfig config = (EnvironmentalReverbConfig) this.configState.getValue();
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFE);
        this.configState.setValue(next);
        this.pendingState.setValue(next);
        this.savedState.setValue(next);
        return Unit.INSTANCE;
    }
}

package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The reverb panel's auto chip ({@link IrFilePanel}): the reverb follows the playing session; the latest change and commit callbacks hear it. */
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
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, false, true, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FFD);
        ((Function1) this.pendingState.getValue()).invoke(next);
        ((Function1) this.savedState.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}

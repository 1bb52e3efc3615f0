package app.ui;

import kotlin.Unit;

/**
 * A preset chip of the reverb panel: the reverb on with the preset's parameters (the session it follows
 * stays as it is) goes to the latest change callback ({@link #pendingState}'s value), then to the latest
 * commit callback ({@link #savedState}'s value).
 */
public final class ConfigChipAction extends LambdaBase implements ValueProvider4 {
    public final EnvironmentalReverbConfig option;
    public final MutableValue pendingState;
    public final MutableValue configState;
    public final MutableValue savedState;
    public final int kind;

    public ConfigChipAction(EnvironmentalReverbConfig option, MutableValue pendingState, MutableValue configState, MutableValue savedState, int kind) {
        super(0);
        this.option = option;
        this.pendingState = pendingState;
        this.configState = configState;
        this.savedState = savedState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EnvironmentalReverbConfig current = (EnvironmentalReverbConfig) this.configState.getValue();
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(this.option, true, current.autoFollow, current.targetSessionId, (short) 0, (short) 0, 0,
                (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 0x1FF8);
        ((kotlin.jvm.functions.Function1) this.pendingState.getValue()).invoke(next);
        ((kotlin.jvm.functions.Function1) this.savedState.getValue()).invoke(next);
        return Unit.INSTANCE;
    }
}

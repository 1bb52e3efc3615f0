package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The reverb panel's first chip ({@link IrFilePanel}): the reverb on no one session (session 0, not following), as a
 * session chip ({@link DeferredEffect}) picks one: the latest change and commit callbacks hear the config, and
 * {@link #presetHandler} the session with its label, in the panel's language.
 */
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
        EnvironmentalReverbConfig next = EnvironmentalReverbConfig.copy(config, false, false, 0, (short) 0, (short) 0, 0, (short) 0, (short) 0, 0, (short) 0, 0, (short) 0, (short) 0, 32761);
        ((Function1) this.pendingState.getValue()).invoke(next);
        ((Function1) this.savedState.getValue()).invoke(next);
        ((TwoArgFunction) this.presetHandler).apply2(0, this.chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}));
        return Unit.INSTANCE;
    }
}

/*
 * Clickable node for a toggle. The base node gets a SwitchCallback built from onState and the
 * initial on state. applyStyle publishes the current isOn as an On or Off toggleable state in the
 * semantics receiver.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SwitchStyleNode extends ClickableNodeBase {

    public boolean isOn;
    public Function1 onState;
    public final SwitchLambda3 binding;

    public SwitchStyleNode(boolean isOn, Interaction interaction, boolean enabled, MarkerSource rippleConfig, Function1 onState) {
        super(interaction, null, enabled, null, rippleConfig, new SwitchCallback(2, onState, isOn));
        this.isOn = isOn;
        this.onState = onState;
        this.binding = new SwitchLambda3(15, this);
    }

    @Override
    public final void applyStyle(PromptSink receiver) {
        ToggleState state = isOn ? ToggleState.On : ToggleState.Off;
        AudioNode[] nodes = EffectApplier.NODES;
        SemanticsKey key = SemanticsProperties.ToggleableState;
        AudioNode node = EffectApplier.NODES[23];
        key.set(receiver, state);
    }
}

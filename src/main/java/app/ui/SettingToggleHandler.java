/*
 * A semantics block for a setting toggle. It always sets a state description that depends on
 * whether the setting is on. When resetFirst is set it disables the node. Otherwise it exposes one
 * custom action whose label follows the on/off state and which runs an ActionTask built from the
 * key, store and the enable/disable handlers.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class SettingToggleHandler implements Function1 {
    public final boolean resetFirst;
    public final boolean $isOn;
    public final StateValue2 $key;
    public final AnimatableFloat $store;
    public final MutableValue onEnable;
    public final MutableValue onDisable;

    public SettingToggleHandler(boolean isOn, boolean resetFirst, StateValue2 key, AnimatableFloat store, MutableValue onEnable, MutableValue onDisable) {
        this.$isOn = isOn;
        this.resetFirst = resetFirst;
        this.$key = key;
        this.$store = store;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
    }

    @Override
    public final Object invoke(Object p1) {
        PromptSink receiver = (PromptSink) p1;
        Preconditions.checkNotNullParameter(receiver, StringDecoders.decode(new byte[]{}, new byte[]{}));
        boolean isOn = this.$isOn;
        // The description is chosen from the state captured at construction, not read again when
        // invoked.
        EffectApplier.setDescription(receiver, isOn
                ? StringDecoders.decode(new byte[]{}, new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{}));
        // The resetFirst path disables the node and attaches no custom action.
        if (this.resetFirst) {
            EffectApplier.disable(receiver);
        } else {
            String action = isOn
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{});
            MutableValue enable = this.onEnable;
            MutableValue disable = this.onDisable;
            StateValue2 key = this.$key;
            AnimatableFloat store = this.$store;
            ActionTask task = new ActionTask((Object) key, (Object) store, enable, disable, 9);
            // Exactly one labelled action is installed. Kind 9 selects the task's behaviour, and
            // the handlers are read from their MutableValue holders when the task runs.
            List result = Composables.listOf(new LabeledAction(action, task));
            SemanticsKey kVar = EventType.ACTIONS;
            AudioNode property = EffectApplier.PROPERTIES[26];
            // The single-action list is stored under EventType.ACTIONS on the receiver.
            kVar.set(receiver, result);
        }
        return Unit.INSTANCE;
    }
}

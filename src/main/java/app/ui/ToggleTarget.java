/*
 * Clickable node that writes its enabled flag as the Selected semantics property each time
 * applyStyle runs. The constructor leaves enabled unset, so it starts as false.
 */
package app.ui;

/**
 * Node that reports its flag as the selected semantics property.
 */
public final class ToggleTarget extends ClickableNodeBase {

    public boolean enabled;

    public ToggleTarget(Interaction interaction, Mapper2 mapper, boolean isEnabled, String text, MarkerSource markerSource,
                        ValueProvider4 valueProvider) {
        super(interaction, mapper, isEnabled, text, markerSource, valueProvider);
    }

    @Override
    public final void applyStyle(PromptSink scope) {
        // The flag is read when the call happens, so a change to enabled takes effect the next
        // time applyStyle runs.
        boolean isChecked = this.enabled;
        AudioNode[] table = EffectApplier.table;
        AudioNode descriptor = EffectApplier.table[20];
        SemanticsProperties.Selected.set(scope, isChecked);
    }
}
